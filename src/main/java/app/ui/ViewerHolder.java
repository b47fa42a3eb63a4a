package app.ui;

public class ViewerHolder {
}
