// Stand-in for Firebase encoders: a protobuf encoder with no message fields to write.
package com.google.firebase.encoders.proto;

import java.io.IOException;
import java.io.OutputStream;

public class ProtobufEncoder {
    /** Encodes value into out; the stand-in messages have no fields, so nothing is written. */
    public void a(Object value, OutputStream out) throws IOException {
    }
}
