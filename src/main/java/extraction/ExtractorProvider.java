package extraction;

public interface ExtractorProvider {
}
