package app.browse;

public class TabFragment {
}
