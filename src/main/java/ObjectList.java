import java.util.ArrayList;

/**
 * An ArrayList of Objects under its own type name.
 */
public final class ObjectList extends ArrayList<Object> {
}
