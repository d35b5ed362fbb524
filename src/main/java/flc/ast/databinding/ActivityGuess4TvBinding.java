/*
 * Holds typed references to four views of a guessing-screen layout: a back button, a rounded
 * image, a text view and a list. Screen code can use these fields instead of looking the views up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityGuess4TvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundImageView guessImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recycleList;

  /**
   * The subclass passes in views it has already located, and each is stored once in a final field.
   */
  public ActivityGuess4TvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RoundImageView guessImage, TextView titleText,
      RecyclerView recycleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.guessImage = guessImage;
    this.titleText = titleText;
    this.recycleList = recycleList;
  }
}
