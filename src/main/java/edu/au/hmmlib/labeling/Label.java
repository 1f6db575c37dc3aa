package edu.au.hmmlib.labeling;

import java.util.HashMap;

/**
 *
 * Contains:<br>
 * 	- name of the label<br>
 *  - probability<br>
 *  - optionally attributes to describe the label.
 *
 */
public class Label implements ILabel {
	private String name;
    private double p = 1.0;
    private HashMap<String, Object> attrMap;


    /**
     * Creates a label with name name.
     * @param name the name.
     * @param p the probability.
     */
    public Label(String name, double p){
        // Interning lets equals compare names by reference; a null name throws here.
        this.name = name.intern();
        this.attrMap = null;
        this.p = p;
    }

    /**
     * Creates a label with name name.
     * @param name the name.
     */
    public Label(String name){
    	this(name, 1.0);
    }

    /**
     * Creates a label with name name and attributes "attributes".<p>
     * The format of the attributes is attribute1:value1 attribute2:value2 etc.
     * @param name The name.
     * @param attributes the attribute/value list.
     * @throw IllegalArgumentException if the attribute values cannot be separated
     *        as two strings separated by a colon ':'.
     */
    public Label(String name, String attributes){
        this(name);
        // A null attribute string leaves attrMap null, so lookups return null or zero.
        if(attributes == null) return;
        this.attrMap = new HashMap<String, Object>();
        // Runs of whitespace act as one separator, but leading whitespace gives an empty first
        // token that fails the check below.
        String[] attrList = attributes.split("\\s+");
        for(int i = 0; i < attrList.length; i++){
            String[] attr = attrList[i].split(":");
            // Each token must split into exactly one name and one value, so "a" or "a:b:c" is
            // rejected; a repeated name keeps its last value.
            if(attr.length != 2)
                throw new IllegalArgumentException(
                		"Invalid attribute:" + attrList[i]);
            attrMap.put(attr[0], attr[1]);
        }
    }


    /**
     * Creates a label with name name and attribute values.<p>
     * @param name The name.
     * @param attrName the name of the attribute.
     * @param attrVal the value of the attribute.
     */
    public Label(String name, String attrName, Object attrVal){
    	this(name);
    	this.attrMap = new HashMap<String, Object>();
    	this.attrMap.put(attrName, attrVal);
    }

    /**
     * @return the name.
     */
    public String name(){ return this.name;}

    /**
     * @return the probability.
     */
    public double p(){ return this.p;}

    /**
     * @return an attribute.
     */
    public String attribute(String attr){
        // Values are stored as Object, so a non-String value makes this cast throw.
        return (String) (attrMap == null ? null : attrMap.get(attr));
    }

    public int attributeInt(String attr){
        // Returns 0 only when there are no attributes at all; a missing key in an existing map
        // throws. A value read from an attribute string is parsed.
        return attrMap == null ? 0 : Integer.parseInt(attrMap.get(attr).toString());
    }

    public double attributeDouble(String attr){
        return attrMap == null ? 0 : Double.parseDouble(attrMap.get(attr).toString());
    }

    /**
     * @return the first letter of the name.
     */
    public char letter(){ return this.name.charAt(0);}

    public String toString(){ return name;}

	/**
	 * Equal when both names are the same interned string; a null or non-ILabel argument throws.
	 */
	public boolean equals(Object obj) {
		if(this==obj) return true;
		/** use intern names to speed up the comparison */
		if(name()==((ILabel)obj).name()) return true;
		return false;
	}

	/**
	 * Equal labels have equal names, so the name gives the hash code.
	 */
	public int hashCode() {
		return name.hashCode();
	}

}
