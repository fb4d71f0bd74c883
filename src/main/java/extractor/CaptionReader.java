package extractor;

public final class CaptionReader {
    private CaptionReader() {
    }

    public static void consumeCaptions(long presentationTimeUs, mediautil.ParsableBytes data, SampleOutput[] outputs) {
        for (SampleOutput output : outputs) {
            // Each output gets its own copy, so one can't change what the next receives.
            output.sampleData(presentationTimeUs, data.data.clone());
        }
    }
}
