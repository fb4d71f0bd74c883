package mediacodec;

import java.util.Set;

/**
 * A decoder listed under mimeType that handles the sample types in sampleMimeTypes.
 */
public final class CodecDescriptor {
    public final String mimeType;
    public final Set<String> sampleMimeTypes;

    public CodecDescriptor(String mimeType, Set<String> sampleMimeTypes) {
        this.mimeType = mimeType;
        this.sampleMimeTypes = sampleMimeTypes;
    }

    // Only the sample types are known here, so there is no performance to check.
    public boolean supportsFormat(mediacommon.StreamFormat format, boolean checkPerformance) {
        return sampleMimeTypes.contains(format.sampleMimeType);
    }
}
