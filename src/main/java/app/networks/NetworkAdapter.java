package app.networks;

public class NetworkAdapter {
    public static class SubscriptionViewHolder {
    }
}
