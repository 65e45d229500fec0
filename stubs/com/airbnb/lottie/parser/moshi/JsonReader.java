// Stand-in for the Lottie animation library's JSON reader (outside code); hands on to Gson's.
package com.airbnb.lottie.parser.moshi;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;

public class JsonReader {
  private final com.google.gson.stream.JsonReader in;
  /** A name that selectName() read but did not know, left for skipName() to skip. */
  private String unknownName;

  public JsonReader(Reader reader) {
    in = new com.google.gson.stream.JsonReader(reader);
  }

  /** The names selectName() picks from, by place. */
  public static final class Options {
    final List<String> names;

    private Options(List<String> names) {
      this.names = names;
    }

    public static Options of(String... names) {
      return new Options(Arrays.asList(names));
    }
  }

  private interface Step<T> {
    T run() throws IOException;
  }

  private static <T> T read(Step<T> step) throws IOException {
    try {
      return step.run();
    } catch (IOException e) {
      throw new JsonEncodingException(e);
    }
  }

  /** Begins an array. */
  public void beginArray() throws IOException {
    read(() -> { in.beginArray(); return null; });
  }

  /** Begins an object. */
  public void beginObject() throws IOException {
    read(() -> { in.beginObject(); return null; });
  }

  /** Ends an array. */
  public void endArray() throws IOException {
    read(() -> { in.endArray(); return null; });
  }

  /** Ends an object. */
  public void endObject() throws IOException {
    read(() -> { in.endObject(); return null; });
  }

  /** Whether the current array or object has another element. */
  public boolean hasNext() throws IOException {
    return read(in::hasNext);
  }

  /** The kind of the next token; Gson's token of the same name. */
  public Token peek() throws IOException {
    return read(() -> Token.valueOf(in.peek().name()));
  }

  /**
   * Reads the next name and answers its place in options, or -1 (the name is then left for
   * skipName()).
   */
  public int selectName(Options options) throws IOException {
    String name = read(in::nextName);
    int index = options.names.indexOf(name);
    if (index < 0) {
      unknownName = name;
    }
    return index;
  }

  /** Skips the next name. */
  public void skipName() throws IOException {
    if (unknownName == null) {
      read(in::nextName);
    }
    unknownName = null;
  }

  /** Skips the next value, with all it holds. */
  public void skipValue() throws IOException {
    read(() -> { in.skipValue(); return null; });
  }

  /** The next boolean. */
  public boolean nextBoolean() throws IOException {
    return read(in::nextBoolean);
  }

  public double nextDouble() throws IOException {
    return read(in::nextDouble);
  }

  /** The kinds of token the reader meets, named and ordered as Gson's. */
  public enum Token {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
  }
}
