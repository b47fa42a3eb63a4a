package remote;

/** The remote config answer: its data string and meta. */
public class ConfigResponse {

    private String data;

    private String meta;

    public String getData() {
        return data;
    }

    public String getMeta() {
        return meta;
    }
}
