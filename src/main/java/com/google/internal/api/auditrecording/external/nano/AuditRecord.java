/*
 * Top-level audit message holding a repeated Entity list (field 1), an Event (field 2) and a
 * UiContext (field 3), all nested messages. writeTo and computeSerializedSize walk the entities in
 * order and skip null slots, then add the two optional messages when they are non-null. mergeFrom
 * appends each run of entity entries to the array and merges repeated Event or UiContext entries
 * into the existing objects.
 */
package com.google.internal.api.auditrecording.external.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AuditRecord extends MessageNano {
    public Entity[] entities;
    public Event event;
    public UiContext uiContext;

    public AuditRecord() {
        clear();
    }

    public AuditRecord clear() {
        // Entity.emptyArray returns one zero-length array shared by every cleared record, so the
        // entities field is replaced by a new array on merge rather than written into.
        this.entities = Entity.emptyArray();
        this.event = null;
        this.uiContext = null;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        Entity[] entities = this.entities;
        if (entities != null && entities.length > 0) {
            int i = 0;
            while (true) {
                Entity[] currentEntities = this.entities;
                if (i >= currentEntities.length) {
                    break;
                }
                Entity entity = currentEntities[i];
                // Null slots are skipped, so decoding can yield fewer entities than the array that
                // was written.
                if (entity != null) {
                    output.writeMessage(1, entity);
                }
                i++;
            }
        }
        Event event = this.event;
        if (event != null) {
            output.writeMessage(2, event);
        }
        UiContext uiContext = this.uiContext;
        if (uiContext != null) {
            output.writeMessage(3, uiContext);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        Entity[] entities = this.entities;
        if (entities != null && entities.length > 0) {
            int i = 0;
            while (true) {
                Entity[] currentEntities = this.entities;
                if (i >= currentEntities.length) {
                    break;
                }
                Entity entity = currentEntities[i];
                // Uses the same null check as writeTo, so the size counts only the entities that
                // are actually written, each with its tag, length and body.
                if (entity != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, entity);
                }
                i++;
            }
        }
        Event event = this.event;
        if (event != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, event);
        }
        UiContext uiContext = this.uiContext;
        return uiContext != null ? size + CodedOutputByteBufferNano.computeMessageSize(3, uiContext) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public AuditRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Entities arrive under tag 10 (field 1, length-delimited), and the count
                    // covers this run of consecutive tag-10 entries. Example: 1 existing entity
                    // and a run of 2 give a 3-slot array; slot 0 is copied, the loop parses slot 1
                    // and consumes the next tag, and slot 2 is parsed after the loop.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.entities == null ? 0 : this.entities.length;
                    Entity[] newArray = new Entity[i + length];
                    if (i != 0) {
                        System.arraycopy(this.entities, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        // Each slot gets a fresh Entity because readMessage fills an existing
                        // object in place.
                        newArray[i] = new Entity();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new Entity();
                    input.readMessage(newArray[i]);
                    this.entities = newArray;
                    break;
                }
                case 18:
                    // Event (tag 18) and UiContext (tag 26) are created once and reused, so a
                    // later occurrence merges into the earlier one instead of replacing it.
                    if (this.event == null) {
                        this.event = new Event();
                    }
                    input.readMessage(this.event);
                    break;
                case 26:
                    if (this.uiContext == null) {
                        this.uiContext = new UiContext();
                    }
                    input.readMessage(this.uiContext);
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
