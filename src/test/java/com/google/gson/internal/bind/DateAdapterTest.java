/*
 * Checks that a Gson built with DateTypeAdapter.FACTORY writes a Date and reads it back unchanged,
 * writes null as JSON null, parses an ISO 8601 UTC string, and reports unparseable text in the
 * exception message.
 */
package com.google.gson.internal.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.Date;

import org.junit.Test;

public class DateAdapterTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(DateTypeAdapter.FACTORY).create();

    @Test
    public void dateIsWrittenAndReadBack() {
        Date date = new Date(1_600_000_000_000L);
        String json = gson.toJson(date);
        assertTrue(json, json.contains("2020"));
        assertEquals(date, gson.fromJson(json, Date.class));
        assertEquals("null", gson.toJson(null, Date.class));
    }

    @Test
    public void isoDateIsReadThroughTheFallback() {
        // 1,600,000,000,000 ms after the epoch is 2020-09-13T12:26:40Z, so this ISO string must
        // parse to the same instant.
        assertEquals(new Date(1_600_000_000_000L), gson.fromJson("\"2020-09-13T12:26:40Z\"", Date.class));
    }

    @Test
    public void badDateThrowsWithItsText() {
        try {
            gson.fromJson("\"not a date\"", Date.class);
            fail();
        } catch (JsonSyntaxException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("not a date"));
        }
    }
}
