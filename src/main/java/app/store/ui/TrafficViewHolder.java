package app.store.ui;

import androidx.recyclerview.widget.s1_2;

import app.databinding.TrafficItemBinding;

/**
 * Keeps the binding so binding a row reuses its date, opening time and container views.
 */
public final class TrafficViewHolder extends s1_2
{
  public final TrafficItemBinding binding;

  public TrafficViewHolder(TrafficItemBinding binding)
  {
    super(binding.root);
    this.binding = binding;
  }
}
