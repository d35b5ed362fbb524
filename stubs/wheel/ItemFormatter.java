// Stand-in for com.github.gzuliyujiang:wheelview (item formatter): the text a wheel shows for an item.
package wheel;

public interface ItemFormatter {
    String format(Object item);
}
