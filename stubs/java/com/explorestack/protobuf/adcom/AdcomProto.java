// Stand-in for Appodeal's AdCOM protobuf classes: the file descriptor, which here lists no enum types.
package com.explorestack.protobuf.adcom;

import java.util.Collections;
import java.util.List;

public final class AdcomProto {
    public static final class FileDescriptor {
        public List<Object> getEnumTypes() {
            return Collections.emptyList();
        }
    }

    public static FileDescriptor getDescriptor() {
        return new FileDescriptor();
    }
}
