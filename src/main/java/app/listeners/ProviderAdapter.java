package app.listeners;

public class ProviderAdapter {
    public static class ProviderHolder {
    }
}
