// Stand-in for Criteo: an internal object its dependency factories build (nothing uses it here).
package com.criteo.publisher.logging;

public class i_2 {
}
