/*
 * Carries six welcome-screen fields (two strings, three booleans and an int) and maps them to
 * protobuf fields 1 through 6. Each field is written only when it differs from its cleared default
 * of "", false or 0. computeSerializedSize uses the same order and checks so its total matches
 * writeTo. mergeFrom assigns each field as its tag arrives, so a later occurrence overwrites an
 * earlier one.
 */
package com.google.common.logging.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetupWizardLogProto$WelcomeEvent extends MessageNano {
    public String choiceOfLanguage;
    public boolean emergencyCallEntered;
    public boolean emergencyCallMade;
    public boolean screenReaderEnabled;
    public String suggestedLocale;
    public int suggestionSourceType;

    public SetupWizardLogProto$WelcomeEvent() {
        clear();
    }

    public SetupWizardLogProto$WelcomeEvent clear() {
        // Strings start as "" rather than null because writeTo and computeSerializedSize call
        // equals on them; both strings must stay non-null.
        this.choiceOfLanguage = "";
        this.emergencyCallEntered = false;
        this.emergencyCallMade = false;
        this.screenReaderEnabled = false;
        this.suggestedLocale = "";
        this.suggestionSourceType = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The empty string is the default and is not written, so empty and unset cannot be told
        // apart after decoding.
        if (!this.choiceOfLanguage.equals("")) {
            output.writeString(1, this.choiceOfLanguage);
        }
        boolean emergencyCallEntered = this.emergencyCallEntered;
        if (emergencyCallEntered) {
            // Booleans are written only when true, as the tag followed by a one-byte varint 1.
            output.writeBool(2, emergencyCallEntered);
        }
        boolean emergencyCallMade = this.emergencyCallMade;
        if (emergencyCallMade) {
            output.writeBool(3, emergencyCallMade);
        }
        boolean screenReaderEnabled = this.screenReaderEnabled;
        if (screenReaderEnabled) {
            output.writeBool(4, screenReaderEnabled);
        }
        if (!this.suggestedLocale.equals("")) {
            output.writeString(5, this.suggestedLocale);
        }
        int suggestionSourceType = this.suggestionSourceType;
        if (suggestionSourceType != 0) {
            output.writeInt32(6, suggestionSourceType);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.choiceOfLanguage.equals("")) {
            // computeStringSize counts the tag, a length varint and the UTF-8 bytes; for "en-US"
            // that is 1 + 1 + 5 = 7 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.choiceOfLanguage);
        }
        boolean emergencyCallEntered = this.emergencyCallEntered;
        if (emergencyCallEntered) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, emergencyCallEntered);
        }
        boolean emergencyCallMade = this.emergencyCallMade;
        if (emergencyCallMade) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, emergencyCallMade);
        }
        boolean screenReaderEnabled = this.screenReaderEnabled;
        if (screenReaderEnabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, screenReaderEnabled);
        }
        if (!this.suggestedLocale.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.suggestedLocale);
        }
        int suggestionSourceType = this.suggestionSourceType;
        return suggestionSourceType != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(6, suggestionSourceType) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public SetupWizardLogProto$WelcomeEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // The string fields use wire type 2, so field 1 gives (1 << 3) | 2 = 10 and field
                // 5 gives 42; the varint fields 2, 3, 4 and 6 give 16, 24, 32 and 48.
                case 10:
                    this.choiceOfLanguage = input.readString();
                    break;
                case 16:
                    this.emergencyCallEntered = input.readBool();
                    break;
                case 24:
                    this.emergencyCallMade = input.readBool();
                    break;
                case 32:
                    this.screenReaderEnabled = input.readBool();
                    break;
                case 42:
                    this.suggestedLocale = input.readString();
                    break;
                case 48:
                    this.suggestionSourceType = input.readInt32();
                    break;
                default:
                    // Tags outside the six known ones are skipped; a false result stops parsing
                    // and returns what has been read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
