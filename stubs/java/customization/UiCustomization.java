// Stand-in for Cardinal Commerce: the look of the challenge screens (none set).
package customization;

import java.io.Serializable;

public class UiCustomization implements Serializable {
}
