// Stand-in for Firebase Cloud Messaging: the encoder of its reporting messages.
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtoEncoderDoNotUse {
    public static final ProtobufEncoder a = new ProtobufEncoder();

    private ProtoEncoderDoNotUse() {
    }
}
