// Stand-in for Criteo: an internal object its dependency factories build (nothing uses it here).
package com.criteo.publisher.n0;

public class g_2 {
}
