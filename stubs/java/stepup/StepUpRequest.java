// Stand-in for Cardinal Commerce: a 3-D Secure challenge step (the challenge response's fields the app reads).
package stepup;

import java.io.Serializable;

public class StepUpRequest implements Serializable {
    /** "01" to "04" native challenge screens, "05" HTML. */
    public String uiType;
    /** "Y" / "N" once the transaction is decided. */
    public String transStatus;
    public String challengeCompletionInd;
}
