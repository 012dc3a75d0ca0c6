/*
 * Contract for converting a value to and from Encoder and Decoder, described by a
 * SerialDescriptor.
 */
package app.serialization;

import app.serialization2.SerialDescriptor;

import dp.Decoder;
import dp.Encoder;

public interface FieldSerializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);
}
