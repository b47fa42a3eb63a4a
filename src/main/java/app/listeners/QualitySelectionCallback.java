package app.listeners;

public class QualitySelectionCallback {
}
