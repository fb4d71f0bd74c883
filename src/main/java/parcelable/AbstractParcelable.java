package parcelable;

// The same base under the name some parcels use.
public abstract class AbstractParcelable extends BaseParcelable {
}
