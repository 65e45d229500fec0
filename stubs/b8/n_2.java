package b8;

/**
 * Stand-in for the crash-report library's binary-image record (outside code).
 */
public final class n_2 {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public n_2(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    /**
     * The builder: a baseAddress, b size, c name, d uuid.
     */
    public static final class a_2 {
        public long a;
        public long b;
        public String c;
        public String d;

        /**
         * Builds the record.
         */
        public n_2 a() {
            return new n_2(a, b, c, d);
        }
    }
}
