package accessors;

public interface AccessorProvider {
}
