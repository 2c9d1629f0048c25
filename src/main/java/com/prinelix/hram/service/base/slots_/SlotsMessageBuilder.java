/*
 * Assembles a SlotsMessage tied to a slot, a performer, a user and a direction dictionary value,
 * along with its text. The only constructor takes the author and passes it, together with a fresh
 * message, to the inherited init step, so this builder cannot wrap an existing message. The
 * setters write into the held message and return the builder, and build returns that same message.
 */
package com.prinelix.hram.service.base.slots_;

import com.prinelix.hram.model.entity.common_.dict.CommonDictMessageDirection;
import com.prinelix.hram.model.entity.slots_.SlotsMessage;
import com.prinelix.hram.model.entity.slots_.SlotsObject;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.service.base.BaseModelObjectBuilder;

public class SlotsMessageBuilder extends BaseModelObjectBuilder<SlotsMessage> {
    private SlotsMessage message;

    public SlotsMessageBuilder(SysUsers author) {
        message = new SlotsMessage();
        init(message, author);
    }
    public static SlotsMessageBuilder builder(SysUsers author) {
        return new SlotsMessageBuilder(author);
    }

    public SlotsMessageBuilder performer(SysUsers performer) {
        message.setPerformer(performer);
        return this;
    }

    public SlotsMessageBuilder user(SysUsers user) {
        message.setUser(user);
        return this;
    }

    /**
     * The parameter shadows the field, so this.message is needed to target the entity rather than
     * the String argument.
     */
    public SlotsMessageBuilder message(String message) {
        this.message.setMessage(message);
        return this;
    }

    public SlotsMessageBuilder destination(CommonDictMessageDirection destination) {
        message.setDestination(destination);
        return this;
    }

    public SlotsMessageBuilder slot(SlotsObject slot) {
        message.setSlot(slot);
        return this;
    }

    public SlotsMessage build() {
        return message;
    }
}
