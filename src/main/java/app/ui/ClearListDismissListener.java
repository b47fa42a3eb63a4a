package app.ui;

public class ClearListDismissListener {
}
