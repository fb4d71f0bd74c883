package mediacodec;

public final class CodecLookup {
    private CodecLookup() {
    }

    // A decoder for the base stream can play these extended streams, so it may be listed under the
    // base type instead.
    public static String alternativeMimeType(mediacommon.StreamFormat format) {
        String type = format.sampleMimeType;
        if ("audio/eac3-joc".equals(type)) {
            return "audio/eac3";
        }
        if ("video/mv-hevc".equals(type)) {
            return "video/hevc";
        }
        return null;
    }
}
