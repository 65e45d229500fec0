package b8;

/**
 * Stand-in for the crash-report library's binary-image record (outside code). baseAddress, size
 * and name are required; uuid may be null.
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
        public Long a;
        public Long b;
        public String c;
        public String d;

        /**
         * build(): throws IllegalStateException naming the required properties that were not set.
         */
        public n_2 a() {
            String missing = "";
            if (a == null) missing += " baseAddress";
            if (b == null) missing += " size";
            if (c == null) missing += " name";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new n_2(a, b, c, d);
        }
    }
}
