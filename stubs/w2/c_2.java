// Stand-in for the Lottie animation library's JSON reader (outside code); hands on to Gson's.
package w2;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;

public class c_2 {
  private final JsonReader in;
  /** A name that I() read but did not know, left for L() to skip. */
  private String unknownName;

  public c_2(Reader reader) {
    in = new JsonReader(reader);
  }

  /** The names I() picks from, by place. */
  public static final class a_2 {
    final List<String> names;

    private a_2(List<String> names) {
      this.names = names;
    }

    public static a_2 a(String... names) {
      return new a_2(Arrays.asList(names));
    }
  }

  private interface Step<T> {
    T run() throws IOException;
  }

  private static <T> T read(Step<T> step) throws b_2 {
    try {
      return step.run();
    } catch (IOException e) {
      throw new b_2(e);
    }
  }

  /** Begins an array. */
  public void a() throws b_2 {
    read(() -> { in.beginArray(); return null; });
  }

  /** Begins an object. */
  public void c() throws b_2 {
    read(() -> { in.beginObject(); return null; });
  }

  /** Ends an array. */
  public void d() throws b_2 {
    read(() -> { in.endArray(); return null; });
  }

  /** Ends an object. */
  public void o() throws b_2 {
    read(() -> { in.endObject(); return null; });
  }

  /** Whether the current array or object has another element. */
  public boolean r() throws b_2 {
    return read(in::hasNext);
  }

  /**
   * The next token, as 1 + its place in the token order: begin array, end array, begin object,
   * end object, name, string, number, boolean, null, end of document (Gson's JsonToken order).
   */
  public int E() throws b_2 {
    return read(() -> in.peek().ordinal() + 1);
  }

  /** Reads the next name and answers its place in options, or -1 (the name is then left for L()). */
  public int I(a_2 options) throws b_2 {
    String name = read(in::nextName);
    int index = options.names.indexOf(name);
    if (index < 0) {
      unknownName = name;
    }
    return index;
  }

  /** Skips the next name. */
  public void L() throws b_2 {
    if (unknownName == null) {
      read(in::nextName);
    }
    unknownName = null;
  }

  /** Skips the next value, with all it holds. */
  public void P() throws b_2 {
    read(() -> { in.skipValue(); return null; });
  }

  /** The next boolean. */
  public boolean y() throws b_2 {
    return read(in::nextBoolean);
  }

  public double nextDouble() throws b_2 {
    return read(in::nextDouble);
  }
}
