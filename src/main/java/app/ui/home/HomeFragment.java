package app.ui.home;

public class HomeFragment {
}
