/*
 * Callbacks for a goods filter drawer host. setPdparamId takes the id first and the name second,
 * unlike setErcategory and setStandard, which take the name first.
 */
package com.dormerio.tools.interf;

public interface IScreenGoodsView {
		public void closeDrawer();
		public String getGoodsType();
		public void setErcategory(String ercategory, String ercategoryId);
		public void setStandard(String standard, String standardId);
		public void setUsed(String used);
		public void setSpecificity(String specificity);
		public void setPdparamId(String pdparamId, String pdparamName);
}
