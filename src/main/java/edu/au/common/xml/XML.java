package edu.au.common.xml;

import edu.au.common.structures.Convert;

import java.io.File;
import java.io.IOException;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** XML provides utilities for parsing XML files and  writing the contents to a file.
  * The XML nodes in an XML file are accessed through a DOM parser 
  * in the package org.w3c.dom. If your read your XML data using a different method
  * (e.g. using SAX) you will need to convert it into a org.w3c.dom.Document.
  * @see org.w3c.dom.Document
  */
public class XML {

  /** The writer to write the content to.*/
  private transient Writer writer = null;

  /** The current writing level. The text will be
    * indented by indent. 
    */
  private transient String indent = "";

  // for internal use
  private transient char[] chbuf = new char[1];
  
  /** constructor. writes the contents to writer.*/
  public XML( Writer writer ){
    // All output goes to this writer; nothing here flushes or closes it.
    this.writer = writer;
  }
  
  /* -------------------------------------------------------------
   * static query functions
   * -------------------------------------------------------------
   */
  
  /** Get the text content of the first child node named elementName.
    * @param node - the XML node holding the child node
    * @param elementName - the name of the child node.
    * @return the text content of the child node, or null if not found.
   */
  public static String getTextContent( Node node, String elementName ){
    // Only direct children are searched and the first name match wins; getTextContent joins the
    // text of all its descendants. The node parameter is reused as the loop cursor.
    for( node = node.getFirstChild(); node != null; node = node.getNextSibling() ){
      if ( node.getNodeName().equals( elementName )) return node.getTextContent();
    }
    return null;
  }

  /** Get the string value of the XML attribute. Returns null if no attribute with the given name was found.
    * @param name - the name of the XML attribute.
    * @return the string value of the attribute.
    */
  public static String getAttrValString( Node node, String name ){
    NamedNodeMap attr = node.getAttributes();
    // The DOM gives no attribute map for nodes other than elements, so such nodes yield null.
    if ( attr == null ) return null;
    node = attr.getNamedItem( name );
    if (node != null) return node.getNodeValue();
    return null;
  }

  /** Get the int value of the XML attribute. Returns 0 if no attribute with the given name was found.
    * @param name - the name of the XML attribute.
    * @return the int value of the attribute.
    */
  public static int getAttrValInt( Node node, String name ){
    String value = getAttrValString( node, name );
    // A missing attribute gives 0, which cannot be told apart from an attribute whose value is 0.
    if ( value != null ) return Convert.atoi( value );
    return 0;
  }

  /** Get the double value of the XML attribute. Returns 0 if no attribute with the given name was found.
    * @param name - the name of the XML attribute.
    * @return the double value of the attribute.
    */
  public static double getAttrValDouble( Node node, String name ){
    String value = getAttrValString( node, name );
    if ( value != null ) return Convert.atod( value );
    return 0;
  }

  /* -------------------------------------------------------------
   * indentation
   * -------------------------------------------------------------
   */
  
  // internal
  private void incIndent() {
    // Each level adds two spaces.
    indent = indent + "  ";
  }

  private void decIndent() {
    // Throws StringIndexOutOfBoundsException when called more often than incIndent, so every
    // writeElementEnd needs a matching writeElementStart.
    indent = indent.substring(2);
  }
  
  /* -------------------------------------------------------------
   * write XML document
   * -------------------------------------------------------------
   */
  
  /** Write the opening tag element and increase the indentation level. 
    * A  '>' character is added at the end of the element if hasAttributes = false.
    * If hasAttributes = true the tag is left open; this allows
    * the direct adding of attributes.<br>
    * Example: writeElementStart( "top", false );<br>
    * write( "......" );<br>
    * writeElementEnd("top");<br>
    * generates:<br>
    *<br>
    * &lt;top><br>
    *  ......<br>
    * &lt;/top><br>
    * ------------<br>
    * Example : writeElementStart( "top", true );<br>
    * writeAttribute("attrName", "attrValue" );<br>
    * writeElementEnd(null);<br>
    * <br>
    * &lt;top attrName="attrValue" /><br>
    *
    * @param elementName - name of the element.
    * @param hasAttributes - if attributes will be added.
    * @throws IOException if an I/O error occurs.
    */
  public void writeElementStart( String elementName, boolean hasAttributes ) throws IOException{
    // The start tag uses the current indent; the level is raised afterwards so only the content is
    // indented deeper. With hasAttributes true nothing ends the tag; writeElementEnd(null) later
    // writes " />".
    writer.write(indent+"<"+elementName);
    if ( !hasAttributes ) writer.write(">\n");
    incIndent();
  }

  /** Write the closing tag of the element 
    * and decrease the indentation level. 
    * @param elementName - name of the element for the closing tag. If null
    * a '/>' will be written. This closes an element that 
    * has only attributes.
    * @throws IOException if an I/O error occurs.
    */
  public void writeElementEnd( String elementName ) throws IOException{
    // Decrease first so the closing tag lines up with its start tag.
    decIndent();
    if ( elementName == null ){
      // No indent here: this continues the still-open start tag on the same line.
      writer.write(" />\n");
    }else{
      writer.write(indent+"</"+elementName+">\n");
    }
  }

  /** Write an XML attribute. Should be called after a writeElementStart with hasAttributes = true.
    * Nothing is written if value is null.
    * @throws IOException if an I/O error occurs.
    */
  public void writeAttribute( String attributeName, String value ) throws IOException{
    // Only the value is escaped; the name is written as given. The leading space separates it from
    // the element name or the previous attribute.
    if ( value != null ) writer.write(" "+attributeName+"="+ "\"" + escapeXML(value) +"\"");
  }
  
  /** Write content of an XML element. The text is indented according to its level.
    * @throws IOException if an I/O error occurs.
    */
  public void writeData(String text) throws IOException{
    // No newline is added; the caller supplies line breaks.
    writer.write(indent);
    writer.write(text);
  }
  
  /** Write a string.
    * @throws IOException if an I/O error occurs.
    */
  public void write(String text) throws IOException{
    // Written verbatim, without indent or escaping.
    writer.write(text);
  }
  
  /** Write a character.
    * @throws IOException if an I/O error occurs.
    */
  public void write(char ch) throws IOException{
    // The one-element buffer is reused for every character, so calls on one instance must not run
    // concurrently.
    chbuf[0] = ch;
    writer.write(chbuf);
  }
  
  /** Write an XML node and its children.
    * Only element, text, CDATA, entity reference and processing
    * instruction nodes are written; other node types are skipped.
    * Text and attribute values are escaped.
    * @throws IOException if an I/O error occurs.
    */
  public void write(Node node) throws IOException {
    // Recurses once per nesting level. Pass getDocumentElement() rather than the Document:
    // document, comment and doctype nodes fall through the switch and write nothing.
    int type = node.getNodeType();
    switch (type) {
    case Node.ELEMENT_NODE:{
      write("<" + node.getNodeName());
      NamedNodeMap attrs = node.getAttributes();
      // Element nodes always have an attribute map, possibly empty.
      int len = attrs.getLength();
      for( int i=0; i<len; i++ ){
        Attr attr = (Attr)(attrs.item(i));
        write(" " + attr.getNodeName() + "=\"" + escapeXML(attr.getNodeValue()) + "\"");
      }
      // Elements are never written in self-closing form, even without children.
      write('>');
      // process children
      NodeList children = node.getChildNodes();
      len = children.getLength();
      for( int i = 0; i < len; i++ ){
        write(children.item(i));
      }
      write("</" + node.getNodeName() + ">");
      break;
    }
    case Node.ENTITY_REFERENCE_NODE:{
      // The reference is written as a reference, not expanded.
      write("&" + node.getNodeName() + ";");
      break;
    }
    case Node.CDATA_SECTION_NODE:{
      // CDATA content is written unescaped, since the section may hold markup characters.
      write("<![CDATA[" + node.getNodeValue()+ "]]>");
      break;
    }
    case Node.TEXT_NODE:
      write(escapeXML(node.getNodeValue()));
      break;
    case Node.PROCESSING_INSTRUCTION_NODE:{
      write("<?"+ node.getNodeName());
      String data = node.getNodeValue();
      if ( data != null && data.length() > 0 ){
        write(" "+ data);
      }
      write("?>\n");
      break;
    }
    }
  } 

  /** Escape the XML special characters &lt; &gt; &amp; " and '.
    * A null text yields an empty string.
    */
  public static String escapeXML( String text ){
    // Escaping is applied once per call, so already escaped text is escaped again: "&lt;" becomes
    // "&amp;lt;".
    StringBuffer buf = new StringBuffer();
    char ch;
    int len = (text != null) ? text.length() : 0;
    for( int i=0; i<len; i++ ){
      ch = text.charAt(i);
      switch ( ch ){
        case '<': buf.append("&lt;");break;
        case '>': buf.append("&gt;");break;
        case '&': buf.append("&amp;");break;
        case '"': buf.append("&quot;");break;
        case '\'': buf.append("&apos;");break;
        default: buf.append(ch);
      }
    }
    return buf.toString();
  }

  /* -------------------------------------------------------------
   * read XML document
   * -------------------------------------------------------------
   */
  
  /**  Read the XML data from file.
   * 
   * If you consider using Schema validation or 
   * if your XML file has a DTD that specifies
   * data types, entities, etc. you must use the 
   * validating option. If the content of the XML file
   * is only character data and you do not want to deal 
   * with all the white spaces, you can
   * use the non-validating option.
   * <br><br>
   * Validating is slower than non-validating.
   * <br>
   * If Schema validation is required,
   * the alternative method load(File, Schema) should be used.
   * 
   * @param file  - the file to read.
   * @param isValidating flag to set validating mode.<br>
   *        If a XML Schema file is used for validation set this to true.
   *        If a XML DTD or no DOCTYPE is used you should set the flag to false<br>
   * @param isNamespaceAware flag to set namespaces.<br>
   *        If a XML Schema file is used for validation set this to true.
   *        If a XML DTD or no DOCTYPE is used you should set the flag to false<br>
   * @return reference to XML data structure of file.
   * @throws IOException if an I/O error occurs.
   */
  public static Document load( File file, boolean isValidating, boolean isNamespaceAware ) throws IOException {
    try{
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setValidating( isValidating );
      factory.setNamespaceAware( isNamespaceAware );
      // do not resolve external general entities
      factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
      // setFeature above throws ParserConfigurationException when the parser lacks the feature;
      // that is reported as an IOException like the other failures.
      DocumentBuilder builder = factory.newDocumentBuilder();
      // set error handler, this will throw a fatal exception and no document will be returned.
      builder.setErrorHandler( new XMLErrorHandler() );
      return builder.parse( file );
    }catch(ParserConfigurationException pce){
      // Both checked exceptions become IOException carrying only the text of the cause.
      throw new IOException("Parser configuration error: " + pce);
    }catch (SAXException se){
      throw new IOException("XML parsing error: " + se);
    }
  }

  /**  Read the XML data from file.
   *  This method should be used to validate XML content with a
   *  XML Schema file. The Schema file may be specified within
   *  the XML document by setting the value of the schemaLocation
   *  attribute to the file location (e.g. schemaLocation="test/XML.xsd").<br>
   *  The schema parameter to this function may be set to null.
   *  In this case, the value of the schemaLocation attribute of the
   *  XML document is used to locate the schema file.
   * 
   * @param file  - the file to read.
   * @param schema - the schema to validate the file against.
   * @return reference to XML data structure of file.
   * @throws IOException if an I/O error occurs.
   */
  public static Document load( File file, Schema schema ) throws IOException {
    try{
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Validating means DTD validation here; schema validation comes from setSchema, so DTD
      // validation stays off.
      factory.setValidating( false );
      // Schema validation relies on namespaces, including the namespaced schemaLocation hint.
      factory.setNamespaceAware( true );
      // do not resolve external general entities
      factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
      if ( schema == null ){
        // Note: This will only work with a schemaLocation attribute.
        // If a schemaLocation attribute is not found, the above load method must be used.
        final String schemaSource = "http://www.w3.org/2001/XMLSchema";
        // newSchema() without sources builds a schema that finds its definitions through the
        // document's schemaLocation hints. The string names the XML Schema language and is not
        // fetched.
        factory.setSchema( SchemaFactory.newInstance( schemaSource ).newSchema() );
      }else{
        factory.setSchema( schema );
      }
      DocumentBuilder builder = factory.newDocumentBuilder();
      // set error handler, this will throw a fatal exception and no document will be returned.
      builder.setErrorHandler( new XMLErrorHandler() );
      return builder.parse( file );
    }catch(ParserConfigurationException pce){
      throw new IOException("Parser configuration error: " + pce);
    }catch (SAXException se){
      throw new IOException("XML parsing error: " + se);
    }
  }

  /** Get the top level XML node that has name elementName.
    */
  public static Node getTopLevelNode( Document document, String elementName ){
    // Only children of the root element are searched, not the root itself; null when none matches.
    for( Node node = document.getDocumentElement().getFirstChild(); node != null; node = node.getNextSibling()){
      if (node.getNodeName().equals( elementName )) return node;
    }
    return null;
  }
  
}
