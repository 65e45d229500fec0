package ma;

/**
 * Stand-in for OkHttp's request (outside code).
 */
public final class v_2 {
    public final String url;
    public final String method;
    public final p_2 headers;
    public final n_2 body;

    public v_2(a_2 builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = new p_2(builder.c.list);
        this.body = builder.body;
    }

    public static final class a_2 {
        public String url;
        public String method = "GET";
        public n_2 body;
        public final p_2.a_2 c = new p_2.a_2();

        public a_2 d(String url) {
            this.url = url;
            return this;
        }

        public a_2 c(String method, n_2 body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public v_2 a() {
            return new v_2(this);
        }
    }
}
