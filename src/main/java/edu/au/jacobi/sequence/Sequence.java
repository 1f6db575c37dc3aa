package edu.au.jacobi.sequence;

import edu.au.common.text.Text;
import edu.au.hmmlib.labeling.ILabel;
import edu.au.hmmlib.labeling.ILabeling;
import edu.au.hmmlib.osequence.IOSequence;
import edu.au.jacobi.alphabet.Alphabet;
import edu.au.jacobi.alphabet.AlphabetFactory;
import edu.au.jacobi.encoder.Encoder;
import edu.au.jacobi.pattern.IPattern;
import edu.au.jacobi.pattern.Match;
import edu.au.jacobi.sequence.annotation.Annotation;
import edu.au.jacobi.sequence.annotation.AnnotationList;
import edu.au.jacobi.sequence.extractor.IExtractor;
import edu.au.jacobi.sequence.formatter.IFormatter;
import edu.au.jacobi.sequence.list.AnnotatedList;
import edu.au.jacobi.sequence.list.FeatureList;
import edu.au.jacobi.sequence.list.IAnnotated;
import edu.au.jacobi.sequence.list.SequenceList;
import edu.au.jacobi.symbol.ISymbolArray;
import edu.au.jacobi.symbol.Symbol;
import edu.au.jacobi.symbol.SymbolArray;
import edu.au.jacobi.symbol.accessor.AccessorFactory;
import edu.au.jacobi.symbol.accessor.AccessorJoin;
import edu.au.jacobi.symbol.accessor.IAccessor;

/**
 * Class for handling sequence data. You can create a <code>Sequence</code> with
 * label labels, strand and splice the sequence as easy as possible. Furthermore
 * the class enables an easy splicing of the sequence data without large
 * performance penalties. 
 */
public class Sequence extends Region 
   implements ISequence, CharSequence, IAnnotated, IOSequence {
	/**
   * Type of the sequence (bit flags: 1 circular, 4 inverted, 8 complemented).
   */
  private int type = 0;
  
  /**
   * Accessor to the data of the sequence.
   */
  private IAccessor accessor                         = null;
  
  /**
   * List of feature lists that belongs to this
   * sequence.
   * */
  private AnnotatedList featureLists                 = null;
  
  /**
   * List of general annotations to the sequence
   */
  private AnnotationList annotationList              = null;
 
  /**
   * Labeling of the sequence.
   */
  private ILabeling labeling                         = null;
  
  /**
   * Mainsequence
   */
  private Sequence mainSequence = this;

  /**
   * basesequence 
   */
  private Sequence baseSequence = null;

  /**
   * Offset of the start position
   */
  private int offset = 0;

  /**
   * Creates a new empty sequence.
   */
  public Sequence() { }

  /**
   * Creates a new sequence with the given alphabet name and
   * the given string. 
   * @param alph name of the alphabet.
   * @param charseq  A charseq with data.
   */
  public Sequence(String alph, CharSequence charseq) {
  	Alphabet a = AlphabetFactory.instance(alph);
    initSequence(a, charseq,false);
  }
  
  /**
   * Creates a new sequence with the given alphabet name and
   * the given string. 
   * @param alph name of the alphabet.
   * @param charseq  A charseq with data.
   * @param circ true, when sequence should be circular.
   */
  public Sequence(String alph, CharSequence charseq,boolean circ) {
  	Alphabet a = AlphabetFactory.instance(alph);
    initSequence(a, charseq,circ);
  }
  
  /**
   * Creates a new sequence with the given alphabet and
   * the given string. 
   * @param alphabet alphabet of the sequence.
   * @param sequence  A charseq with data.
   * @param circular true, when sequence should be circular.
   */
  public Sequence(Alphabet alphabet, CharSequence sequence,boolean circular) {
  	initSequence(alphabet, sequence,circular);
  }
  
  /**
   * Creates a new sequence with the given symbol array.
   * @param alphabet alphabet of the sequence.
   * @param s  The symbols of the sequence.
   * @param circular true, when sequence should be circular.
   */
  public Sequence(Alphabet alphabet, Symbol[] s,boolean circular) {
    /// Prepare sequence
    set(1,s.length,1);
    // The array is cloned, so later writes to the caller's array do not reach this sequence. The
    // clone is shallow, so the Symbol objects are shared.
    type = circular ? 1 : 0; 
    /// Prepare access
    accessor     =
      AccessorFactory.instance(type,0,0,length(),
       			new SymbolArray(alphabet,s.clone()));
  }
  
  /**
   * Creates a new aligned sequence from an existing sequence.
   * @param s Sequence over whom splicing is done.
   * @param start start position of splice (counting from 1).
   * @param end end position of splice.
   * @param strand strand of the splice; negative for reverse complement.
   */
  public Sequence(Sequence s,int start,int end,int strand) {
    // Subsequences always carry bit 2. A negative strand also sets 4 (inverted) and 8
    // (complemented), since 14 = 2|4|8, so the splice reads as the reverse complement.
    int newtype = (strand < 0 ? 14 : 2);
    initSubsequence(newtype,s,start,end);
  }


  /**
   * Creates a new aligned sequence from an existing sequence.
   * @param s Sequence over whom splicing is done.
   * @param region start and end position of splice.
   */
  public Sequence(Sequence s,Region region) {
    int newtype = (region.strand() < 0 ? 14 : 2);
    initSubsequence(newtype,s,region.start(),region.end());
  }

  /**
   * Creates a new sequence from two existing sequences.
   * @param first Sequence before the joint sequence.
   * @param following Sequence after the joint sequence.
   */
  public Sequence(Sequence first,Sequence following) {
    AccessorJoin a = new AccessorJoin(first,following);
    initJoinedSequence(a);
  }

 /**
   * Creates a new sequence from existing sequences.
   * @param sl Sequences from which the sequence should be created.
   */
  public Sequence(Sequence[] sl) {

    AccessorJoin a = new AccessorJoin(sl);
    initJoinedSequence(a);
 
  }

  /**
   * Creates a new sequence from existing sequences.
   * @param sl SequenceList from which the sequence should be created.
   */
  public Sequence(SequenceList sl) {

    // Build join
    AccessorJoin a = new AccessorJoin(sl);
    initJoinedSequence(a);
 
  }

  /**
   * Call back constructor for subclasses.
   */
  protected Sequence(int start,int end,int strand) {
    // This only sets the region; accessor stays null. A subclass must run one of the init methods
    // before any symbol is read.
    super(start,end,strand);
  }


  /**
   * Internal constructor for sub sequence generation.
   */
  private Sequence(int type,Sequence original,int start,int end) {
  	// This lets reverse(), complement() and reverseComplement() pass any type bits directly,
  	// instead of deriving them from a strand.
  	initSubsequence(type,original,start,end);
  }


  /**
   * Initializes the sequence. Tries to guess the alphabet if <code>a</code>
   * is null.
   * @param a   Alphabet of the new created sequence.
   * @param one A charseq containing the sequence data.
   * @param circular True, when sequence should be circular.
   */
  protected void initSequence(Alphabet a,CharSequence one, boolean circular) {
    /// Recognize alphabet 
    if(a == null)
      a = AlphabetFactory.recognize(one);
    /// Prepare sequence
    set(1,one.length(),1);
    // A fresh sequence always spans 1..length on strand 1, so offset stays 0 and position() is 1.
    type = circular ? 1 : 0; 
    /// Prepare access
    accessor     =
      AccessorFactory.instance(type,0,0,length(),new SymbolArray(a,one));
  }

  /**
   * InitSubsequence initialize this object as a subsequence of
   * another sequence.
   * @param newtype The new type of the subsequence
   * @param original The original sequence.
   * @param start Start position in subsequence (ranging from 1 to end).
   * @param end End position in subsequence (ranging from start to length of original).
   */
  protected void initSubsequence(int newtype, Sequence original, int start, int end) {
    
    /// Setup the region
    type = newtype;
    set(start,end,
        ((type & 4) > 0 ? -1 : 1));
    // The region is set first because length() and strand() are read by the check and the offset
    // formulas below.
    baseSequence = original;
    // Length is end-start+1, so end == start-1 gives an empty subsequence. Only end < start-1
    // throws.
    if (length() < 0)
      throw new IllegalArgumentException("End position smaller than start position! start="+start+" end="+end+"  : "+original.name());
    /// Setup the accessor
    ISymbolArray oarray = null;
    // For a subsequence of a subsequence, the new accessor reads the symbol array behind
    // original's accessor. Its offset must therefore fold in original's offset. It does not count
    // from original's start.
    if (original.main() != original) {
      mainSequence = original.main();
      oarray       = original.accessor.symbols();    
      // Example: original has offset 2 on strand +1, and the new splice is on strand +1 from 3.
      // Then offset = 2 - (1-3) = 4 and position() = 5, which is main position 2+3. With a new
      // strand of -1 over 2..4 (length 3), offset = 2 + (2+3) = 7 and position() = 7-3 = 4.
      offset       = ( original.offset() -
          (original.strand() == strand() ?
              strand() * (1 - start) :  strand() * (start + length())));
    } else {
      mainSequence = original;
      oarray       = mainSequence.accessor;
      // Forward: offset = start-1, e.g. start 3 gives 2. Reverse: offset = start+length = end+1,
      // e.g. 2..4 gives 5, and position() = 5-3 = 2.
      offset       = (strand() < 0 ? start + length() : start - 1);
    }    
    // The test is on bit 4 only, so a plain complement (bit 8 alone) takes the forward branch.
    if ((type & 4) > 0)  
       /// Reverse complement
       accessor     =
         AccessorFactory.instance(type,1,offset,length(),
         			 oarray);
    else
      /// Positive only
      accessor     =
         AccessorFactory.instance(type,offset,0,length(),
          			 oarray);
  }

  /**
   * Generates a joint new sequence.
   * @param accessor Accessor implementing join.
   */
  protected void initJoinedSequence(AccessorJoin accessor) {
    /// Get operands
    Sequence first = accessor.first();
    // The join takes its base, type, start and strand from the first part and its end from the
    // last part.
    baseSequence = first;
    // A join is its own main sequence. Subsequences of it therefore take the main branch of
    // initSubsequence and read through the join accessor.
    mainSequence = this;
    type = first.type();
    this.accessor = accessor;
    // With a negative first part, offset = length+1 makes position() = offset-length = 1. The
    // region set next spans first.start()..last.end(), which need not equal the joined length. For
    // example, "act"+"gtc" has region 1..3 but length 6, so setLength must come after set().
    offset        = (first.strand() < 0 ? this.accessor.length()+1 : 0);
    /// Set sequences region to join of regions.
    set(first.start(),accessor.last().end(),first.strand());
    /// Set length of this sequence.
    setLength(this.accessor.length());

  }
  
 
   /**
    * Returns the name of the sequence. 
    * @return Name of the sequence or null.
    */
   public String name() {
 
     // The name is the "Name" annotation; it is null when there is no annotation list or no such
     // entry.
     if (annotationList == null)
       return null;
     else
       return annotation("Name"); 
   }
   
    /** 
     * Returns sequence circularity
     * @return true or false.
     */
    public boolean isCircular() {
    	// Only bit 1 decides circularity.
    	if((type & 1) > 0 ) return true;
    	else return false;
    }
    
    /**
     * Returns the Type of the sequence 
     * @return Bit combination of 1 (circular), 4 (inverted) and 8 (complemented).
     */
    public int type() {
      return type;
    }
    
  
   /**
    * Returns the alphabet of the sequence. 
    * @return The alphabet of this sequence.
    */
   public Alphabet alphabet() {
     return accessor.alphabet();
   }


   /**
    * Position of start in original sequence.
    * @return Position of the sequence start (counting from 1).
    */
   public int position() {
     // On strand +1 the start is offset+1. On strand -1, offset is one past the end, so for offset
     // 5 and length 3 the start is 5-3 = 2.
     return (strand() > 0 ? offset + 1: offset - length() );
   }

   
   /**
    * Position of a feature of another sequence in this sequence.
    * @param features   Other sequence
    * @param pos  Position in other sequence
    * @return Current position in this sequence (counting from this sequence
    * start).
    */
   public int position(Sequence features,int pos) {
     
     // This first maps pos into main-sequence coordinates, e.g. offset 2, strand +1, pos 3 gives
     // 5. Then it measures from this sequence's offset in this strand's direction.
     pos  = features.offset() + features.strand() * pos; 
     return (strand() > 0 ? pos - offset(): offset() - pos);
   }


   /**
    * Returns internal starting position
    * @return Offset from the internal start position.
    */
   public int offset() {
     return offset;
   }


   /**
    * Returns the main sequence  
    * @return Original sequence
    */
   public Sequence main() {
     return mainSequence;
   }

   /**
    * Returns the base sequence.  
    * @return Base sequence
    */
   public Sequence base() {
     return baseSequence;
   }
 

   /**
    * Returns the symbol at the given position.
    * @param pos Position of the symbol (counting from 1).
    * @return The i'th symbol.
    */
   public Symbol get(int pos) {
     // get() counts from 1; symbolAt() and the accessor count from 0.
     return accessor.symbolAt(pos - 1);
   }

   /**
    * Subsequence is generated. Generating subsequence is operation
    * in Sequence class.
    * @param start Start position of the subsequence 
    * (counting from 1, but taking strand into account).
    * @param end End position of the subsequence   
    * (counting from 1, but taking strand into account).
    * @return Subsequence.
    */
   public Sequence extract(int start,int end) {
     // The splice keeps this sequence's strand, so a reverse-complement sequence yields
     // reverse-complement pieces.
     return new Sequence(this,start,end,strand());
   }

   /**
    * Subsequence is generated. Generating subsequence is operation
    * in Sequence class.
    * @param offset Begin of this subsequence.
    * @param length Length of this subsequence.
    * @param dir    If positive - starts at offset,
    * if negative - ends at offset from the end, or in the middle in case of dir=0;
    * @return Subsequence.
    */
   public Sequence extract(int offset,int length,int dir) {
     // Examples with length 3 and offset 2: dir>0 takes 3..5. With length() 10, dir<0 takes 6..8.
     // Positions are relative to this sequence, so dir<0 counts back from length(), not end().
     if(dir > 0)
       return new Sequence(this,1+offset,offset+length,strand());
     else
       if(dir < 0)
         return new Sequence(this,length()-offset-length+1,length()-offset,strand());
       else {
         // This assigns the parameter, which shadows the field. The centered start rounds down:
         // length() 10, length 4, offset 0 gives 4..7.
         offset = 1 + offset + (length() - length)/2;
         return new Sequence(this,offset,offset+length-1,strand());
       }
   }


   /**
    * Subsequence is generated. Generating subsequence is operation
    * in Sequence class.
    * @param extractor Extractor knowing how to do exact.
    * @return Subsequence.
    */
   public Sequence extract(IExtractor extractor) {
     return extractor.extract(this);
   }


   /**
    * Returns i'th symbol of the sequence.
    * @param pos Position of requested symbol (counting from 0).
    * @return Symbol at the given position.
    */
   public Symbol symbolAt(int pos) {
     return accessor.symbolAt(pos);
   }

   /**
    * Checks if two objects are equal. Objects build from classes
    * derived from this class can be different implementations, so
    * the comparison is done here once.
    * @param o   Object object to be compared.
    * @return boolean True, when the two object are the same.
    */
   public boolean equals(Object o) {

     /// Check whether there is an object
     if(o == null) return false;

     /// Check whether to sequences are same
     if (this == o) return true;
     
     /// Check whether characters are same
     if(o instanceof CharSequence) {
       // Any CharSequence of equal length can match, compared symbol by symbol.
       CharSequence s = (CharSequence)o;
       if (s.length() != length()) 
          return false;
       /// CASE SEQUENCE
       if(o instanceof Sequence) {
         Sequence other = (Sequence)o;
         for(int i = 0; i < length(); i++)
           if(! symbolAt(i).equals(other.symbolAt(i))) return false;
       } else {
         /// CASE ELSE
         Alphabet a = alphabet();
         // Characters of a non-Sequence are mapped through this sequence's alphabet before
         // comparing.
         for(int i = 0; i < length(); i++)
           if(! symbolAt(i).equals(a.get(s.charAt(i)))) return false;
       }
       return true;
     } else  return false;
   }

   /**
    * Finds difference between the sequences.
    * @param   position Position in this sequence where the comparison starts.
    * @param  other Sequence to compare with.
    * @return Number of mismatches.
    */
   public int mismatches(int position, Sequence other) {
      int mismatches = 0;
      // position counts from 1 (get), other counts from 0 (symbolAt). All of other must fit from
      // position onward.
      for(int i = 0; i < other.length(); i++)
         if (!other.symbolAt(i).equals(get(position+i)))
            mismatches += 1;
      return mismatches;
   }

  /**
   * Search the sequence for pattern. Matches within the region are returned.
   * endPos included
   *
   * @param startPos Start position of region.
   * @param endPos End position of region.
   * @param pattern Pattern to search for.
   * @return List of matches.
   */
  public FeatureList search(int startPos,int endPos, IPattern pattern) {

    FeatureList features = new FeatureList();
    features.setSequence(this);
    Match match;
    // endPos <= startPos, including equal values, means search the whole sequence 1..length().
    if (endPos <= startPos) {
       startPos = 1;
       endPos   = startPos+length()-1;
    }
    // getIncrement() must be positive for the loop to end.
    for(int pos = startPos; pos <= endPos; pos += pattern.getIncrement())
    {
       match = pattern.match(this,pos);
       if (match != null) {
          // A match reaching past endPos is dropped, even though it starts inside the range.
          if (match.end() > endPos) continue; /// Check overlap
          // The list stores a copy, not the object returned by the pattern.
          match = match.copy();
          features.add(match);
       }
    }
    return features;
  }


  /**
   * Returns best pattern match for the pattern within region.
   * endPos included.
   *
   * @param startPos Start position of region.
   * @param endPos End position of region.
   * @param pattern Pattern to search for.
   * @return Best Match.
   */
  public Match searchBest(int startPos,int endPos, IPattern pattern) {
    Match match;
    // The similarity of -1.0 is a sentinel. Because the comparison below is strict, the first of
    // equally good matches is kept.
    Match best = new Match(null,0,0,1,-1.0);
    if (endPos <= startPos) {
       startPos = 1;
       endPos   = startPos + length()-1;
    }
    for(int pos = startPos; pos <= endPos; pos += pattern.getIncrement())
    {
      match = pattern.match(this,pos);
      if (match != null &&
          match.similarity() > best.similarity() &&
          match.end() <= endPos) {
        // The match is copied into the single best object rather than keeping a reference.
        best.set(match);
      }
    }
    // This returns null when nothing was found or the best similarity is below 0.0.
    if (best.similarity() < 0.0) return null;
    best.setSequence(this);
    return best;
  }

   /**
    * Check whether there are any annotations to this sequence.
    * @return True, whenever there are any annotations.
    */
   public boolean hasAnnotations() {
     // This does not create the list, unlike annotations().
     if (annotationList == null) return false;
     if (annotationList.size() > 0)
        return true;
     else 
        return false;
   }

   /**
    * Returns the list of annotations to the sequence. With this list
    * you can add, remove and retrieve annotations of a specific type
    * etc. If there is no annotations list yet, an new annotation list
    * is created and returned.
    * @return Annotations to the sequence.
    */
   public AnnotationList annotations() {
     // The list is created on first use, so callers may add to the returned list directly.
     if (annotationList == null)
       annotationList = new AnnotationList();
    
     return annotationList;
   }

   /**
    * Add annotations to this sequence.
    * @param other Annotations to add to this sequence.
    */
   public void addAnnotations(AnnotationList other) {
      // A null argument is ignored.
      if (other != null) {
         AnnotationList list = annotations();
         for(int i = 0; i < other.size(); i++) {
           list.add(other.get(i));
         }
      }
   }

   /**
    * Returns annotation of a specific type. If there is no
    * annotation of that type, null is returned.
    * @param type Type of annotation requested.
    * @return Annotation of requested type.
    */
   public Annotation annotations(String type) {
     if (annotationList == null) return null;
     return annotationList.get(type);
   }

   /**
    * Returns the content of an annotation. This is a convenient function
    * for annotation(type).get() (whenever there is one element).
    * @param type Type of requested annotation.
    * @return Content of the requested annotation or null.
    */
   public String annotation(String type) {
     if (annotationList == null) return null;
     Annotation ann = annotationList.get(type);
     return ann == null ? null : ann.get();
   }


   /**
    * Checks whether there are features on this sequence.
    * @return True, when there are features to the sequence.
    */
    public boolean hasFeatures() {
         if (featureLists == null) return false;
         if (featureLists.size() > 0)
            return true;
         else
            return false;
    }

   /**
    * Returns all feature list on this sequence. If there is no feature
    * list, a new feature list is created and returned.
    * @return List of features (i.e. outlined regions) to this sequence.
    */
   public AnnotatedList features() {
      if (featureLists == null)
         featureLists = new AnnotatedList();
      return featureLists;
   }

   /**
    * Feature list at a specific index.
    * @param idx Index of the feature list.
    * @return Requested feature list or null.
    */
   public FeatureList features(int idx) {
     // features() creates an empty list if there is none, so this never sees a null list.
     return ((FeatureList)features().get(idx));
   }

   /**
    * Returns features of named in this sequence. Null
    * is returned when not found.
    * @return List of features (i.e. outlined regions) named or null
    */
   public FeatureList features(String named) {
      return (FeatureList)features().get(named);
   }

   /**
    * Add a new feature list to this sequence.
    * @param features Feature list to add.
    */
   public void addFeatures(FeatureList features) {
     // The back-reference is set after adding, so the list refers to this sequence even if it came
     // from another.
     features().add(features);
     features.setSequence(this);
   }

   /**
    * Add a all feature lists to this sequence.
    * @param features Feature list to add.
    */
   public void addFeatures(AnnotatedList features) {
      for(int i = 0; i < features.size(); i++)
        addFeatures((FeatureList)features.get(i));
   }

  /**
   * Returns reverse form of this sequence.
   *
   * @return Reversed sequence.
   */
  public Sequence reverse() {
    // XOR toggles bit 4, so reversing twice restores the original type bits. 0xc toggles bits 4
    // and 8 together.
    return new Sequence(type ^ 4,this,1,length());
  }

  /**
   * Returns complement sequence of the sequence.
   *
   * @return Complemented sequence.
   */
  public Sequence complement() {
    return new Sequence(type ^ 8,this,1,length());
  }

  /**
   * Returns reverse complement sequence of the sequence.
   *
   * @return Reverse complemented sequence.
   */
  public Sequence reverseComplement() {
    return new Sequence(type ^ 0xc,
           this,1,length());
  }

  /**
   * Returns encoded sequence .
   * @param encoder Encoder encoding the sequence.
   * @return Encoded sequence.
   */
  public double[] encode(Encoder encoder) {
    return encoder.encode(this);
  }

  /**
   * Formats this object to CharSequence.
   * @param formatter  Formatter to use.
   * @return Character string.
   */
  public String format(IFormatter formatter) {
  	// The whole sequence is formatted, counting from 1, with both ends included.
  	return formatter.format(this,1,length());
  }
  
  /**
   * Formats subsequence of this sequence.
   * @param start   Start character position to format.
   * @param end     End character position to format.
   * @param formatter  Formatter to use.
   * @return Character string
   */
 public String format(int start,int end,IFormatter formatter) {
    return formatter.format(this,start,end);
 }
  
 /**
   * Get character string of sequence
   * @return Sequence as a string.
   */
  public String letters() {
    return letters(1,length());
  }

  /**
   * Get characters of substring of the sequence.
   * @param start Start position.
   * @param end   End position.
   * @return letters from region.
   */
  public String letters(int start,int end) {
    // start and end count from 1 and are both included, so end = start-1 gives "".
    StringBuffer sb = new StringBuffer(end-start+1);
    for(int i = start; i <= end; i++)
      sb.append(get(i).letter());
    return sb.toString();
  }

  /**
   * Get characters of substring of the sequence outlined by features.
   * Characters inside features have their case reversed.
   * @param start Start position.
   * @param end   End position.
   * @param features List of features
   * @return letters from region that are in features.
   */
 public String letters(int start,int end,FeatureList features) {
    // Letters covered by any feature have their case swapped.
    StringBuffer sb = new StringBuffer(end-start+1);
    for(int i = start; i <= end; i++)
      if (features.inside(this,i) == null)
         sb.append(get(i).letter());
      else
         sb.append(Text.reverseCase(get(i).letter()));
    return sb.toString();
  }

  /**
   * Get characters of substring of the sequence outlined by feature.
   * Characters outlined by feature have their case reversed.
   * @param start Start position.
   * @param end   End position.
   * @param feature Feature.
   * @return letters from region that are in feature.
   */
 public String letters(int start,int end,Feature feature) {
    StringBuffer sb = new StringBuffer(end-start+1);
    for(int i = start; i <= end; i++)
      if (feature.isInside(this,i))
         sb.append(Text.reverseCase(get(i).letter()));
      else
         sb.append(get(i).letter());
    return sb.toString();
  }

  /**
   * Get character array  of sequence. At the moment
   * here it is done in a naive way.
   * @return character array for sequence.
   */
  public char[] charArray() {
    // Indexing is from 0, the same as charAt().
    char[] result = new char[length()];

    for(int i = 0; i < length(); i++) {
      result[i] = symbolAt(i).letter();
    }
    return result;
  }

  /**
   * Returns a text representation of the sequence .
   * @return  Sequence as a string.
   */
  public String toString() {
    // name() may be null and then prints as "null".
    return
       "[" +
       name() + "," +
       alphabet().name() + "," +
       start() + "," + end() + "," +
       length() + "," + strand() + "," +
       offset() + "," + position() + "] "+
       letters();
  }


  /**
   * Returns i'th character (counting from 0) of the sequence.
   * @param pos Position of character.
   * @return Character at requested position.
   */
  public char charAt(int pos) {
    // charAt() counts from 0, following CharSequence.
    return symbolAt(pos).letter();
  }

  /**
   * Returns a subsequence of this sequence.
   */
  public CharSequence subSequence(int start,int end) {
    // CharSequence uses a 0-based start and an exclusive end. Sequence uses 1-based inclusive
    // positions, so subSequence(0,3) covers 1..3.
    return new Sequence(this,start+1,end,strand());
  }

  /**
   * Implemented observable interface.
   */
  public Object obs(int pos) {
    // obs() counts from 0.
    return symbolAt(pos);
  }

  public ILabeling setLabeling(ILabeling labeling) {
    this.labeling = labeling;
    // The argument is returned so the call can be chained.
    return labeling;
  }
  public ILabeling getLabeling() {
    return labeling;
  }
  public ILabel label() {
    // This requires setLabeling() to have been called with a non-null labeling.
    return labeling.label();
  }
  public ILabel label(int pos) {
    return labeling.label(pos);
  }
  
}
