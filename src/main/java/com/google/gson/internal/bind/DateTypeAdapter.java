/*
 * Converts java.util.Date to and from JSON strings. The constructor fills an ordered list of
 * DateFormat objects. read tries each format in turn and then ISO 8601, while write formats with
 * the first entry, the US one. Both methods lock on the adapter because the shared DateFormat
 * instances hold mutable parse state.
 */
package com.google.gson.internal.bind;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Matches only the exact raw type Date; subclasses get null, so another factory can
            // handle them.
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };

    // Formats tried in order when parsing; the first one is used for writing
    public final List<DateFormat> dateFormats = new ArrayList<DateFormat>();

    public DateTypeAdapter() {
        dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        // Skipped when the default locale is US, since it would repeat the first entry; the list
        // ends up with one to three formats.
        if (!Locale.getDefault().equals(Locale.US)) {
            dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        // Adds the pre-Java-9 US format on newer runtimes, so strings in that older layout still
        // parse.
        if (JavaVersion.isJava9OrLater()) {
            dateFormats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
    }

    @Override public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String json = in.nextString();
        synchronized (this) {
            for (DateFormat format : dateFormats) {
                try {
                    // The first format that parses wins; a ParseException just moves on to the
                    // next one.
                    return format.parse(json);
                } catch (ParseException ignored) {
                }
            }
            try {
                // ISO 8601 is the last resort; if it also fails, the raw string is reported in a
                // JsonSyntaxException.
                return ISO8601Utils.parse(json, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonSyntaxException(json, e);
            }
        }
    }

    @Override public void write(JsonWriter out, Date value) throws IOException {
        synchronized (this) {
            if (value == null) {
                out.nullValue();
            } else {
                // Index 0 is always the US format, so the output does not depend on the device
                // locale.
                String dateFormatAsString = dateFormats.get(0).format(value);
                out.value(dateFormatAsString);
            }
        }
    }
}
