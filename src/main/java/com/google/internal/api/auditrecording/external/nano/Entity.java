/*
 * Describes one party in an audit record: an int role (field 1) and an optional nested Identifiers
 * message (field 2). Identifiers carries an optional GaiaUser (field 1), an optional AndroidDevice
 * (field 2) and an int automatedTaskType (field 3); GaiaUser and AndroidDevice each wrap a single
 * string in field 1. Every level follows the same contract. clear sets defaults, writeTo and
 * computeSerializedSize skip default or null fields in the same order, and mergeFrom creates a
 * nested object the first time its tag appears and merges later occurrences into it. emptyArray
 * supplies the shared zero-length array that AuditRecord starts its entity list from.
 */
package com.google.internal.api.auditrecording.external.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Entity extends MessageNano {
    /**
     * volatile makes the array assigned inside the lock visible to threads that read it without
     * the lock in emptyArray.
     */
    private static volatile Entity[] _emptyArray;
    public Identifiers identifiers;
    public int role;

    /**
     * Double-checked lazy initialization. The unlocked check avoids taking the shared InternalNano
     * lock once the array exists, and the second check inside the lock stops two racing threads
     * from each creating one. Every caller then gets the same zero-length instance.
     */
    public static Entity[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Entity[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Groups the identifying fields of an entity. Any combination of the three may be set, and
     * each is left out of the encoding when it is null or 0.
     */
    public static final class Identifiers extends MessageNano {
        public AndroidDevice androidDevice;
        public int automatedTaskType;
        public GaiaUser gaiaUser;

        public Identifiers() {
            clear();
        }

        public Identifiers clear() {
            // Nested messages clear to null rather than to empty objects, so absent and
            // present-but-empty stay distinct: an empty GaiaUser set here is still written as tag
            // 10 with length 0.
            this.gaiaUser = null;
            this.androidDevice = null;
            this.automatedTaskType = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            GaiaUser gaiaUser = this.gaiaUser;
            if (gaiaUser != null) {
                output.writeMessage(1, gaiaUser);
            }
            AndroidDevice androidDevice = this.androidDevice;
            if (androidDevice != null) {
                output.writeMessage(2, androidDevice);
            }
            int automatedTaskType = this.automatedTaskType;
            // automatedTaskType 0 is the default and is not written, so 0 and unset decode the
            // same way.
            if (automatedTaskType != 0) {
                output.writeInt32(3, automatedTaskType);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            GaiaUser gaiaUser = this.gaiaUser;
            if (gaiaUser != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, gaiaUser);
            }
            AndroidDevice androidDevice = this.androidDevice;
            if (androidDevice != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, androidDevice);
            }
            int automatedTaskType = this.automatedTaskType;
            return automatedTaskType != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(3, automatedTaskType) : size;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public Identifiers mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited (GaiaUser); 18 is field 2
                    // (AndroidDevice); 24 is field 3 as a varint.
                    case 10:
                        if (this.gaiaUser == null) {
                            this.gaiaUser = new GaiaUser();
                        }
                        input.readMessage(this.gaiaUser);
                        break;
                    case 18:
                        if (this.androidDevice == null) {
                            this.androidDevice = new AndroidDevice();
                        }
                        input.readMessage(this.androidDevice);
                        break;
                    case 24:
                        this.automatedTaskType = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Wraps one androidId string as field 1 (tag 10); an empty string counts as unset and is
         * not written.
         */
        public static final class AndroidDevice extends MessageNano {
            public String androidId;

            public AndroidDevice() {
                clear();
            }

            public AndroidDevice clear() {
                this.androidId = "";
                this.cachedSize = -1;
                return this;
            }

            @Override // com.google.protobuf.nano.MessageNano
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // androidId must stay non-null because equals is called on it here and in
                // computeSerializedSize.
                if (!this.androidId.equals("")) {
                    output.writeString(1, this.androidId);
                }
                super.writeTo(output);
            }

            @Override // com.google.protobuf.nano.MessageNano
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // For a 16-character ASCII androidId this adds 1 tag byte + 1 length byte + 16
                // bytes = 18.
                return !this.androidId.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(1, this.androidId) : size;
            }

            @Override // com.google.protobuf.nano.MessageNano
            public AndroidDevice mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            this.androidId = input.readString();
                            break;
                        default:
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }
        }

        /**
         * Same shape as AndroidDevice: one string in field 1 (tag 10), left out when it is empty.
         */
        public static final class GaiaUser extends MessageNano {
            public String obfuscatedGaiaId;

            public GaiaUser() {
                clear();
            }

            public GaiaUser clear() {
                this.obfuscatedGaiaId = "";
                this.cachedSize = -1;
                return this;
            }

            @Override // com.google.protobuf.nano.MessageNano
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (!this.obfuscatedGaiaId.equals("")) {
                    output.writeString(1, this.obfuscatedGaiaId);
                }
                super.writeTo(output);
            }

            @Override // com.google.protobuf.nano.MessageNano
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                return !this.obfuscatedGaiaId.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(1, this.obfuscatedGaiaId) : size;
            }

            @Override // com.google.protobuf.nano.MessageNano
            public GaiaUser mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            // A later tag 10 overwrites the earlier value rather than appending.
                            this.obfuscatedGaiaId = input.readString();
                            break;
                        default:
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }
        }
    }

    public Entity() {
        clear();
    }

    /**
     * Resets role and drops identifiers; resetting cachedSize forces the size to be recomputed
     * after any later change.
     */
    public Entity clear() {
        this.role = 0;
        this.identifiers = null;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int role = this.role;
        // role 0 is not written, so after decoding it cannot be told apart from unset.
        if (role != 0) {
            output.writeInt32(1, role);
        }
        Identifiers identifiers = this.identifiers;
        if (identifiers != null) {
            output.writeMessage(2, identifiers);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int role = this.role;
        if (role != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, role);
        }
        Identifiers identifiers = this.identifiers;
        // Adds tag 18, the length varint and the nested body. An Identifiers holding only
        // automatedTaskType 5 has a 2-byte body, so this adds 4 bytes.
        return identifiers != null ? size + CodedOutputByteBufferNano.computeMessageSize(2, identifiers) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public Entity mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is role (field 1, varint); tag 18 is identifiers (field 2,
                // length-delimited), created on first sight and merged into afterwards.
                case 8:
                    this.role = input.readInt32();
                    break;
                case 18:
                    if (this.identifiers == null) {
                        this.identifiers = new Identifiers();
                    }
                    input.readMessage(this.identifiers);
                    break;
                default:
                    // Unknown tags are skipped; a false result stops parsing and returns the
                    // fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
