/*
 * Keeps a traffic row's binding next to its root view, so OpeningDaysAdapter can fill the row's
 * children without looking them up again.
 */
package app.store.ui;

import androidx.recyclerview.widget.RecyclerView;

import no.syvavex.databinding.TrafficItemBinding;

public final class TrafficViewHolder extends RecyclerView.ViewHolder
{
  public final TrafficItemBinding binding;

  public TrafficViewHolder(TrafficItemBinding binding)
  {
    super(binding.getRoot());
    this.binding = binding;
  }
}
