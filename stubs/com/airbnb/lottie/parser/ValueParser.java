// Stand-in for the Lottie animation library's value parser (outside code).
package com.airbnb.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one value from JSON; lengths are multiplied by scale. */
public interface ValueParser<V> {
  V parse(JsonReader reader, float scale) throws IOException;
}
