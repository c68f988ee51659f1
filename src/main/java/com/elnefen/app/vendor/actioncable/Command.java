/*
 * Holds one outgoing channel command and turns it into JSON: the factory methods fix the command
 * name and identifier, and message also stores the payload already converted to a JSON string.
 */
package com.elnefen.app.vendor.actioncable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

class Command {
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @Expose private final String command;
    @Expose private final String identifier;
    @Expose private final String data;

    private Command(String command, String identifier) {
        // Data stays null for subscribe and unsubscribe; Gson skips null fields by default, so
        // their JSON has no data key.
        this(command, identifier, null);
    }

    private Command(String command, String identifier, String data) {
        this.command = command;
        this.identifier = identifier;
        this.data = data;
    }

    static Command subscribe(String identifier) {
        return new Command("subscribe", identifier);
    }

    static Command unsubscribe(String identifier) {
        return new Command("unsubscribe", identifier);
    }

    static Command message(String identifier, JsonObject data) {
        // The payload is embedded as a string value, so its quotes are escaped inside the data
        // field.
        return new Command("message", identifier, data.toString());
    }

    String toJson() {
        return GSON.toJson(this);
    }
}
