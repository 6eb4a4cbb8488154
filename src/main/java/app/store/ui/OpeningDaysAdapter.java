/*
 * Fills a RecyclerView with one row per opening day, where each row is a traffic_item layout
 * wrapped in a TrafficViewHolder. onCreateViewHolder inflates the layout, checks that every child
 * the binding needs is present, and fails fast if one is missing. onBindViewHolder then reads the
 * day at that position from days. It sets the row's stripe colour, date and opening text, and then
 * walks the day's traffic slots. Each slot fills the tagged views for its index, and any tagged
 * slot rows left over from a recycled row are hidden.
 */
package app.store.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import no.syvavex.databinding.TrafficItemBinding;
import app.ui.compose2.ViewFinder;
import app.ui.compose2.ViewHelpersKt;

import no.syvavex.android.R;
import com.calvitro.mobile.lib.commerce.data.DateTime;
import no.syvavex.model.data.store.TrafficSlot;
import no.syvavex.model.data.store.WeekdayOpeningDay;

public final class OpeningDaysAdapter extends RecyclerView.Adapter
{
  /**
   * Starts empty and is filled by code outside this class; each element is cast to
   * WeekdayOpeningDay when bound, so anything else placed here fails at bind time.
   */
  public final List days;

  public OpeningDaysAdapter()
  {
    super();
    this.days = new ArrayList<WeekdayOpeningDay>();
  }

  @Override public final int getItemCount()
  {
    return days.size();
  }

  /**
   * Each lookup runs only if the one before it succeeded, and id is updated just before each
   * lookup, so on failure id names the first child that was not found.
   */
  @Override @SuppressWarnings("rawtypes") public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.traffic_item, parent, false);
    int id=R.id.date;
    TextView date = (TextView) ViewFinder.findChild(view, R.id.date);
    if(date!=null)
    {
      id=R.id.date_time_container;
      FrameLayout dateTimeContainer = (FrameLayout) ViewFinder.findChild(view, R.id.date_time_container);
      if(dateTimeContainer!=null)
      {
        id=R.id.opening_time;
        TextView openingTime = (TextView) ViewFinder.findChild(view, R.id.opening_time);
        if(openingTime!=null)
        {
          id=R.id.separator;
          android.view.View separator = ViewFinder.findChild(view, R.id.separator);
          if(separator!=null)
          {
            id=R.id.timeslot_1;
            android.view.View timeslot1 = ViewFinder.findChild(view, R.id.timeslot_1);
            if(timeslot1!=null)
            {
              id=R.id.timeslot_2;
              android.view.View timeslot2 = ViewFinder.findChild(view, R.id.timeslot_2);
              if(timeslot2!=null)
              {
                id=R.id.timeslot_3;
                android.view.View timeslot3 = ViewFinder.findChild(view, R.id.timeslot_3);
                if(timeslot3!=null)
                {
                  id=R.id.timeslot_4;
                  android.view.View timeslot4 = ViewFinder.findChild(view, R.id.timeslot_4);
                  if(timeslot4!=null)
                  {
                    id=R.id.timeslot_interval_1;
                    TextView timeslotInterval1 = (TextView) ViewFinder.findChild(view, R.id.timeslot_interval_1);
                    if(timeslotInterval1!=null)
                    {
                      id=R.id.timeslot_interval_2;
                      TextView timeslotInterval2 = (TextView) ViewFinder.findChild(view, R.id.timeslot_interval_2);
                      if(timeslotInterval2!=null)
                      {
                        id=R.id.timeslot_interval_3;
                        TextView timeslotInterval3 = (TextView) ViewFinder.findChild(view, R.id.timeslot_interval_3);
                        if(timeslotInterval3!=null)
                        {
                          id=R.id.timeslot_interval_4;
                          TextView timeslotInterval4 = (TextView) ViewFinder.findChild(view, R.id.timeslot_interval_4);
                          if(timeslotInterval4!=null)
                          {
                            id=R.id.traffic_1;
                            LinearLayout traffic1 = (LinearLayout) ViewFinder.findChild(view, R.id.traffic_1);
                            if(traffic1!=null)
                            {
                              id=R.id.traffic_2;
                              LinearLayout traffic2 = (LinearLayout) ViewFinder.findChild(view, R.id.traffic_2);
                              if(traffic2!=null)
                              {
                                id=R.id.traffic_3;
                                LinearLayout traffic3 = (LinearLayout) ViewFinder.findChild(view, R.id.traffic_3);
                                if(traffic3!=null)
                                {
                                  id=R.id.traffic_4;
                                  LinearLayout traffic4 = (LinearLayout) ViewFinder.findChild(view, R.id.traffic_4);
                                  if(traffic4!=null)
                                  {
                                    id=R.id.traffic_container;
                                    ConstraintLayout trafficContainer = (ConstraintLayout) ViewFinder.findChild(view, R.id.traffic_container);
                                    if(trafficContainer!=null)
                                    {
                                      id=R.id.traffic_text_1;
                                      TextView trafficText1 = (TextView) ViewFinder.findChild(view, R.id.traffic_text_1);
                                      if(trafficText1!=null)
                                      {
                                        id=R.id.traffic_text_2;
                                        TextView trafficText2 = (TextView) ViewFinder.findChild(view, R.id.traffic_text_2);
                                        if(trafficText2!=null)
                                        {
                                          id=R.id.traffic_text_3;
                                          TextView trafficText3 = (TextView) ViewFinder.findChild(view, R.id.traffic_text_3);
                                          if(trafficText3!=null)
                                          {
                                            id=R.id.traffic_text_4;
                                            TextView trafficText4 = (TextView) ViewFinder.findChild(view, R.id.traffic_text_4);
                                            if(trafficText4!=null)
                                            {
                                              TrafficItemBinding binding;
                                              // The root is cast to ConstraintLayout, so a layout
                                              // whose root is another type throws
                                              // ClassCastException here rather than the
                                              // missing-view error below.
                                              binding = new TrafficItemBinding(((ConstraintLayout) view), date, dateTimeContainer, openingTime, separator, timeslot1, timeslot2, timeslot3, timeslot4, timeslotInterval1, timeslotInterval2, timeslotInterval3, timeslotInterval4, traffic1, traffic2, traffic3, traffic4, trafficContainer, trafficText1, trafficText2, trafficText3, trafficText4);
                                              return new TrafficViewHolder(binding);
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; for example, if timeslot_3 is missing, id still
    // holds R.id.timeslot_3 and the message carries its resource name.
    String missingView = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }

  @Override @SuppressWarnings("rawtypes") public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
  {
    final var viewHolder = (TrafficViewHolder) holder;
    final var weekdayOpeningDay = (WeekdayOpeningDay) days.get(position);
    final View view = viewHolder.itemView;
    final int color;
    // Rows alternate by adapter position: position 0 is white, position 1 is grey_01, position 2
    // is white again, and so on.
    if(viewHolder.getBindingAdapterPosition()%2==0)
    {
      Context context = view.getContext();
      color = ContextCompat.getColor(context, R.color.vmp_white);
    }
    else
    {
      Context context = view.getContext();
      color = ContextCompat.getColor(context, R.color.vmp_grey_01);
    }
    view.setBackgroundColor(color);
    TrafficItemBinding binding = viewHolder.binding;
    DateTime openingDayDate = weekdayOpeningDay.getOpeningDayDate();
    // A missing date sets null, which clears any text a recycled row still shows.
    binding.date.setText(openingDayDate!=null ? openingDayDate.getFormattedDayValue() : null);
    // This branch runs when ic.f_2.e holds for the closed flag against true; it shows the closed
    // string and hides all traffic views.
    if(ic.f_2.e(weekdayOpeningDay.getClosed(), true))
    {
      binding.openingTime.setText(view.getContext().getString(R.string.store_closed));
      binding.openingTime.setContentDescription(view.getContext().getString(R.string.store_closed));
      final ConstraintLayout trafficContainer = binding.trafficContainer;
      ViewHelpersKt.setVisibleOrGone(trafficContainer, false);
    }
    else
    {
      // A message, when present, replaces the opening hours both as text and as content
      // description.
      if(weekdayOpeningDay.getMessage()!=null)
      {
        binding.openingTime.setText(weekdayOpeningDay.getMessage());
        binding.openingTime.setContentDescription(weekdayOpeningDay.getMessage());
      }
      else
      {
        // No message means both the opening time and the closing time are dereferenced, so either
        // one being null throws here.
        binding.openingTime.setText(view.getContext().getString(R.string.timeslot_formatted, weekdayOpeningDay.getOpeningTime().getFormattedHour(), weekdayOpeningDay.getClosingTime().getFormattedHour()));
        binding.openingTime.setContentDescription(weekdayOpeningDay.getReadableValue());
      }
      // The slot list is read once for the null check and again for the loop; only the second read
      // is iterated.
      var timeSlotTraffic = weekdayOpeningDay.getTimeSlotTraffic();
      int index = 0;
      if(timeSlotTraffic!=null)
      {
        final List timeSlotTraffic2 = weekdayOpeningDay.getTimeSlotTraffic();
        if(timeSlotTraffic2!=null)
        {
          final Iterator iterator = timeSlotTraffic2.iterator();
          while(iterator.hasNext())
          {
            final Object next2 = iterator.next();
            // index only goes negative if it wraps past Integer.MAX_VALUE, and
            // ViewHelpersKt.throwIndexOverflow is called in that case.
            if(index<0)
            {
              ViewHelpersKt.throwIndexOverflow();
              throw null;
            }
            final TrafficSlot trafficSlot = (TrafficSlot) next2;
            final ConstraintLayout trafficContainer2 = binding.trafficContainer;
            // The container is shown only once a slot exists, so a non-null but empty list leaves
            // its visibility as the recycled row had it.
            ViewHelpersKt.setVisibleOrGone(trafficContainer2, true);
            final int backgroundResource;
            final String trafficColor = trafficSlot.getTrafficColor();
            if(trafficColor!=null)
            {
              // Matching is exact and case-sensitive: "red", an unknown value or a null colour all
              // give -1, which leaves the slot transparent below.
              switch(trafficColor)
              {
                case "RED":
                {
                  backgroundResource = R.color.vmp_solid_red;
                  break;
                }
                case "YELLOW":
                {
                  backgroundResource = R.color.vmp_supernova;
                  break;
                }
                case "GREEN":
                {
                  backgroundResource = R.color.vmp_limeade;
                  break;
                }
                default:
                {
                  backgroundResource = -1;
                }
              }
            }
            else
            {
              backgroundResource = -1;
            }
            // Views are found by tag rather than through the binding fields: for example, the
            // first slot (index 0) uses "traffic_0", "timeslot_0", "traffic_text_0" and
            // "time_interval_0". A slot with no tagged layout is skipped, but index still advances
            // past it.
            final var trafficLayout = (LinearLayout) view.findViewWithTag("traffic_" + index);
            if (trafficLayout != null) {
              ViewHelpersKt.setVisibleOrGone(trafficLayout, true);
              var timeSlotView = view.findViewWithTag("timeslot_" + index);
              if (timeSlotView != null) {
                Context context = view.getContext();
                // An unknown colour clears the background a recycled row may still show.
                int colorBg = backgroundResource != -1 ? ContextCompat.getColor(context, backgroundResource) : Color.TRANSPARENT;
                timeSlotView.setBackgroundColor(colorBg);
              }
              var trafficTextView = (TextView) view.findViewWithTag("traffic_text_" + index);
              if (trafficTextView != null) {
                trafficTextView.setText(trafficSlot.getTrafficText());
              }
              // The same tag is looked up a second time; this lookup only sets the content
              // description.
              trafficTextView = (TextView) view.findViewWithTag("traffic_text_" + index);
              if (trafficTextView != null) {
                trafficTextView.setContentDescription(trafficSlot.getReadableValue());
              }
              var timeIntervalView = (TextView) view.findViewWithTag("time_interval_" + index);
              if (timeIntervalView != null) {
                timeIntervalView.setText(view.getContext().getString(R.string.timeslot_formatted,
                    String.valueOf(trafficSlot.getTimeSlotStart()),
                    String.valueOf(trafficSlot.getTimeSlotEnd())));
              }
            }
            // This step runs for every slot, including skipped ones, so index always equals the
            // number of slots seen so far.
            ++index;
          }
          // Hides tagged rows beyond the last slot, for example traffic_2 and traffic_3 when a row
          // that once showed four slots now has two. The walk stops at the first tag that has no
          // view.
          for (int hide = index; view.findViewWithTag("traffic_" + hide) != null; hide++) {
            ViewHelpersKt.setVisibleOrGone(view.findViewWithTag("traffic_" + hide), false);
          }
        }
      }
      else
      {
        // A null slot list hides the whole traffic area, the same as a closed day does.
        final ConstraintLayout trafficContainer = binding.trafficContainer;
        ViewHelpersKt.setVisibleOrGone(trafficContainer, false);
      }
    }
  }
}
