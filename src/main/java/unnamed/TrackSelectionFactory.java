package unnamed;

/**
 * Builds a track selection from one group's chosen track indices.
 */
public interface TrackSelectionFactory {
   SelectedTracks createTrackSelection(int groupIndex, TrackGroupData group, int[] tracks);
}
