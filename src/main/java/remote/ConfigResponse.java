package remote;

/** The remote config answer: its data string and meta. */
public class ConfigResponse {

    private String data;

    private Meta meta;

    /** The answer's meta: the config's id (HomeFragment compares it with the expected one). */
    public static class Meta {
        private Integer id;

        public Integer getId() {
            return id;
        }
    }

    public String getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }
}
