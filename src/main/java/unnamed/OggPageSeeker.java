/*
 * Finds byte positions for seeking by granule in an Ogg stream, working as a state machine driven
 * by repeated findSeekPosition calls. Unless the stream length matches the byte range or expected
 * granules are requested, it first jumps near the end and takes the last page's granule as the
 * total. seekTo clamps a target and resets the bisection bounds. findSeekPosition then
 * interpolates byte positions between those bounds until a page lies close enough to the target,
 * and after that it walks forward page by page. A non-negative result is a byte position, -1 means
 * idle, and values below -1 encode a granule.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageSeeker implements Seeker {

    public final InputSource source;
    public final long startPosition;
    public final long endPosition; // exclusive.
    public final PageHeader pageHeader;

    /**
     * Holds one of the STATE_ constants; findSeekPosition branches on it, and each phase moves it
     * on.
     */
    public int state;
    /**
     * Records the input position at which the end scan began; readLastPageGranule returns it once
     * the total is known.
     */
    public long firstPosition;
    public long targetGranule;
    public long totalGranules;
    /**
     * During bisection, lowerGranule/upperGranule and lowPosition/highPosition bracket the target;
     * seekTo resets them to the whole range.
     */
    public long lowerGranule;
    public long upperGranule;
    public long lowPosition;
    public long highPosition;
    public OggPageSeeker(InputSource source, long startPosition,
                     long endPosition, long streamLength, long totalGranules, boolean useExpectedGranules) {
        // Requires a non-negative start and an end strictly after it.
        ArgumentChecks.check(startPosition >= 0 && endPosition > startPosition);
        this.source = source;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        // When the length matches the range or useExpectedGranules is set, the given total is used
        // and no end scan is needed.
        if(streamLength == endPosition - startPosition || useExpectedGranules) {
            this.totalGranules = totalGranules;
            this.state = STATE_IDLE;
        } else {
            this.state = STATE_START;
        }
        this.pageHeader = new PageHeader();
    }

    private static final int STATE_START = 0;

    private static final int STATE_READ_LAST_PAGE = 1;

    private static final int STATE_SEEK = 2;

    private static final int STATE_SKIP = 3;

    private static final int STATE_IDLE = 4;

    private static final int MAX_PAGE_SIZE = 65307;

    /**
     * Sets the granule tolerance: a page whose granule is below the target by less than this
     * amount ends the bisection.
     */
    private static final int MATCH_RANGE = 72000;

    /**
     * Once the byte window is narrower than this, bisection stops and the linear skip starts from
     * the window's low end.
     */
    private static final long MATCH_BYTE_RANGE = 100000;

    @Override
    public final long findSeekPosition(ByteInput input) throws IOException {
        switch(this.state) {
            case STATE_START: {
                long position = this.firstPosition = input.getPosition();
                this.state = STATE_READ_LAST_PAGE;
                // For example, an endPosition of 1,000,000 gives 934,693; if the input is already
                // past that point, the fall-through reads from where it is.
                long lastPageSearchStart = this.endPosition - MAX_PAGE_SIZE;
                if(lastPageSearchStart > position) {
                    return lastPageSearchStart;
                }
            }
            // fall through: the last page can be read from the current position
            case STATE_READ_LAST_PAGE:
                return this.readLastPageGranule(input);
            case STATE_SEEK: {
                long position = this.nextSeekPosition(input);
                if(position != -1L) {
                    return position;
                }
                this.state = STATE_SKIP;
            }
            // fall through
            case STATE_SKIP:
                return this.skipToTargetPage(input);
            default:
                return -1L;
        }
    }

    @Override
    public final void seekTo(long granule) {
        long lastGranule = this.totalGranules - 1L;
        // read for the utility class's initialisation only
        String unusedLabel = MediaUtil.LABEL;
        // For example, with totalGranules 1000, a request of 5000 becomes 999 and a request of -5
        // becomes 0.
        this.targetGranule = Math.max(0L, Math.min(granule, lastGranule));
        this.state = STATE_SEEK;
        this.lowPosition = this.startPosition;
        this.highPosition = this.endPosition;
        this.lowerGranule = 0L;
        this.upperGranule = this.totalGranules;
    }

    @Override
    public final SeekIndex createSeekMap() {
        // A total of zero yields no seek map.
        return this.totalGranules != 0L ? new OggSeekIndex(this) : null;
    }

    private long readLastPageGranule(ByteInput input) throws IOException {
        final PageHeader header = this.pageHeader;
        // clear the header before scanning
        header.type = 0;
        header.granulePosition = 0L;
        header.pageSegmentCount = 0;
        header.headerSize = 0;
        header.payloadSize = 0;
        // Finding no page from the current position is treated as end of input.
        if(!header.populate(input, -1L)) {
            throw new EOFException();
        }
        header.readHeader(input, false);
        // Skipping the page body positions the input at the next header for the loop.
        input.skipFully(header.headerSize + header.payloadSize);
        long granule = header.granulePosition;
        // type flag 4 marks the last page of the stream
        while((header.type & 4) != 4 && header.populate(input, -1L)
                && input.getPosition() < this.endPosition && header.readHeader(input, true)) {
            int pageSize = header.headerSize + header.payloadSize;
            try {
                // A truncated final page ends the scan, keeping the previous page's granule.
                input.skipFully(pageSize);
            } catch(EOFException e) {
                break;
            }
            granule = header.granulePosition;
        }
        this.totalGranules = granule;
        this.state = STATE_IDLE;
        return this.firstPosition;
    }

    private long nextSeekPosition(ByteInput input) throws IOException {
        final PageHeader header = this.pageHeader;
        // An empty window means bisection is finished; findSeekPosition then moves to the linear
        // skip.
        if(this.lowPosition == this.highPosition) {
            return -1L;
        }
        long currentPosition = input.getPosition();
        // If no page lies before highPosition, it falls back to lowPosition, and reports a parse
        // failure when already there.
        if(!header.populate(input, this.highPosition)) {
            long start = this.lowPosition;
            if(start == currentPosition) {
                ParseErrors.fail("No ogg page can be found.");
                return 0L;
            }
            return start;
        }
        header.readHeader(input, false);
        input.resetPeekPosition();
        long pageGranule = header.granulePosition;
        long granuleDistance = this.targetGranule - pageGranule;
        int pageSize = header.headerSize + header.payloadSize;
        // For example, target 100,000 and page granule 50,000 give a distance of 50,000, which is
        // under 72,000, so the skip phase takes over.
        if(granuleDistance >= 0L && granuleDistance < MATCH_RANGE) {
            return -1L;
        }
        // A target before this page makes the page the upper bound; otherwise the end of this page
        // becomes the lower bound.
        if(granuleDistance < 0L) {
            this.highPosition = currentPosition;
            this.upperGranule = pageGranule;
        } else {
            this.lowPosition = input.getPosition() + pageSize;
            this.lowerGranule = pageGranule;
        }
        long end = this.highPosition;
        long start = this.lowPosition;
        long byteRange = end - start;
        if(byteRange < MATCH_BYTE_RANGE) {
            this.highPosition = start;
            return start;
        }
        // The estimate is anchored one page back from the current position, or two pages back when
        // the target is at or before this page.
        long pagesBack = granuleDistance <= 0L ? 2L : 1L;
        long offset = input.getPosition() - pageSize * pagesBack;
        // interpolate the byte position from the granule distance
        long estimate = granuleDistance * byteRange / (this.upperGranule - this.lowerGranule) + offset;
        // read for the utility class's initialisation only
        String unusedLabel = MediaUtil.LABEL;
        // For example, distance 200,000, window 500,000 bytes, granule span 1,000,000, position
        // 300,000 and page size 4,000 give 100,000 + 296,000 = 396,000, which is then clamped to
        // [lowPosition, highPosition - 1].
        return Math.max(start, Math.min(estimate, end - 1L));
    }

    private long skipToTargetPage(ByteInput input) throws IOException {
        final PageHeader header = this.pageHeader;
        while(true) {
            header.populate(input, -1L);
            header.readHeader(input, false);
            // The first page past the target stops the walk without being consumed.
            if(header.granulePosition > this.targetGranule) {
                input.resetPeekPosition();
                this.state = STATE_IDLE;
                // negative result carries the granule of the page before the target
                return -(this.lowerGranule + 2L);
            }
            // A page at or before the target is consumed, and its end and granule become the new
            // lower bound.
            input.skipFully(header.headerSize + header.payloadSize);
            this.lowPosition = input.getPosition();
            this.lowerGranule = header.granulePosition;
        }
    }
}
