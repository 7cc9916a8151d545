/*
 * Enum of module reactions, each holding its lower-case text. getByVlaue matches that text
 * ignoring case and returns NONE for null or unknown text. For example, "Delete" gives DELETE and
 * "remove" gives NONE, which makes saveModules skip it in incremental answers.
 */
package com.tmall.wireless.aliadapter.configcenter.network;

public enum TMModuleReaction
{
  ADD("add"),  REPLACE("replace"),  DELETE("delete"),  NONE("none");
  
  private String value;
  
  private TMModuleReaction(String value)
  {
    this.value = value;
  }
  
  public String getValue()
  {
    return this.value;
  }
  
  public static TMModuleReaction getByVlaue(String text)
  {
    if (text != null)
    {
      TMModuleReaction[] reactions = values();
      int length = reactions.length;
      for (int j = 0; j < length; j++)
      {
        TMModuleReaction reaction = reactions[j];
        if (reaction.getValue().equalsIgnoreCase(text)) {
          return reaction;
        }
      }
      return NONE;
    }
    return NONE;
  }
}
