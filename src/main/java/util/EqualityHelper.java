package util;

// The same equal(a, b) under the name some parcels use.
public class EqualityHelper extends ObjectUtils {
}
