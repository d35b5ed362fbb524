package listener;

/**
 * Listener type of QuantitySelectionView.setListening.
 */
public interface QuantitySelectionListener {
}
