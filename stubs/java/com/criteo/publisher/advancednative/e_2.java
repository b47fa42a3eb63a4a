// Stand-in for Criteo: an internal object its dependency factories build (nothing uses it here).
package com.criteo.publisher.advancednative;

public class e_2 {
}
