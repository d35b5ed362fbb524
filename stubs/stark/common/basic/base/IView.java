// Stand-in for the stark framework's MVP view marker interface.
package stark.common.basic.base;

public interface IView {
}
