/*
 * Holds one optional nested message, field 1, and moves it to and from the protobuf nano wire
 * format. clear resets the field and marks the size as not computed. writeTo and
 * computeSerializedSize both skip the field while it is null, so the size they report always
 * matches the bytes written. mergeFrom reads tags until the input ends or a tag cannot be skipped.
 */
package com.google.internal.api.auditrecording.external.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** The texts a screen showed, one field per screen. */
public final class TextDetails extends MessageNano {
    public AndroidSetupWizardPixelTosTextDetails androidSetupWizardPixelTosTextDetails;

    public TextDetails() {
        clear();
    }

    public TextDetails clear() {
        this.androidSetupWizardPixelTosTextDetails = null;
        // -1 marks the serialized size as not yet computed, so the next size request runs
        // computeSerializedSize again instead of reusing a value from before the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.androidSetupWizardPixelTosTextDetails != null) {
            output.writeMessage(1, this.androidSetupWizardPixelTosTextDetails);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return this.androidSetupWizardPixelTosTextDetails != null
            ? size + CodedOutputByteBufferNano.computeMessageSize(1, this.androidSetupWizardPixelTosTextDetails)
            : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public TextDetails mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited message. A
                // repeated occurrence is merged into the object already held rather than replacing
                // it.
                case 10:
                    if (this.androidSetupWizardPixelTosTextDetails == null) {
                        this.androidSetupWizardPixelTosTextDetails = new AndroidSetupWizardPixelTosTextDetails();
                    }
                    input.readMessage(this.androidSetupWizardPixelTosTextDetails);
                    break;
                default:
                    // Tags this class does not know are skipped; a false return ends parsing and
                    // keeps whatever was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
