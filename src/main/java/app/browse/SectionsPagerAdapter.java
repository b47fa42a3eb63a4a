package app.browse;

public class SectionsPagerAdapter {
}
