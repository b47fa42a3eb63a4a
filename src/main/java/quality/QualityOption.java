package quality;

/** One quality of a resolved link: its label and playable url. */
public class QualityOption {

    public String name;

    public String url;

    public String label;

    public String quality;

    public String link;

    public String value;

    public String id;
}
