// Stand-in for Criteo: the SDK's dependency provider, of which only its factory type is used.
package com.criteo.publisher;

public class s {
    public interface a_2 {
        Object a();
    }
}
