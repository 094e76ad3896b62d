/*
 * Holds one detail record as a Result subclass with a single ListBean, not a list. The record
 * keeps ids, experiment settings such as concentrations, dilution ratios, times and temperatures,
 * three picture slots and review fields, nearly all as Strings. Nothing is parsed or checked: each
 * setter stores its argument as given, null included, and each getter returns it unchanged.
 */
package com.dormerio.bean;

public class ReagentDetailsBean extends Result {

    /**
     * The single record, null until setList is called. Callers must check getList() for null
     * before reading any of its fields.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * Every value is a String except ExamineTime, which is typed Object. Numeric settings such as
     * LoadingQuantity or the dilution ratios therefore reach callers as text and need parsing
     * before any arithmetic.
     */
    public static class ListBean {

        /**
         * These ids are kept as Strings, so comparing them with numeric ids elsewhere needs an
         * explicit conversion.
         */
        private String ProductId;
        private String UserId;
        private String CategoryId;
        private String OrderId;
        private String Specialty;
        private String Department;
        private String Application;
        private String Comm;
        private String Species;
        private String OrganizationInformation;
        private String LoadingQuantity;
        private String VTIme;
        private String GelConcentration;
        private String Conditionsoffilmtransfer;
        private String Compositionofsealingfluid;
        private String TimeTemperature;
        /**
         * Text, not a boolean. No method here turns it into a flag, so callers compare its content
         * themselves.
         */
        private String IsExamine;
        /**
         * Stored as plain text and never parsed here. Comparing two values compares characters,
         * which matches time order only when the format is fixed-width and starts with the largest
         * unit, for example the year.
         */
        private String CreateTime;
        /**
         * Typed Object, so it accepts any value, including null. Callers must check the runtime
         * type with instanceof before casting, or a wrong cast throws ClassCastException.
         */
        private Object ExamineTime;
        /**
         * Two numbered sets of time/temperature and dilution fields sit beside the unnumbered
         * TimeTemperature. Each is an independent String with its own accessor pair, and setting
         * one never changes another.
         */
        private String TimeTemperature1;
        private String DilutionRatio1;
        private String TimeTemperature2;
        private String DilutionRatio2;
        private String NameManufacturer;
        private String SliceType;
        private String AntigenRepairSolution;
        private String UseResults;
        private String ExperimentalCondition;
        private String ProductReportId;
        /**
         * Three fixed picture slots instead of a list. Code that shows pictures must check Pic1,
         * Pic2 and Pic3 for null or empty one by one, and a fourth picture would need a new field
         * and accessor pair.
         */
        private String Pic1;
        private String Pic2;
        private String Pic3;

        public String getProductReportId() {
            return ProductReportId;
        }

        /**
         * The parameter differs from the field only in the case of its first letter. Java treats
         * these as different names, so the unqualified assignment writes the field.
         */
        public void setProductReportId(String productReportId) {
            ProductReportId = productReportId;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(String CategoryId) {
            this.CategoryId = CategoryId;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getSpecialty() {
            return Specialty;
        }

        public void setSpecialty(String Specialty) {
            this.Specialty = Specialty;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public String getApplication() {
            return Application;
        }

        public void setApplication(String Application) {
            this.Application = Application;
        }

        public String getComm() {
            return Comm;
        }

        public void setComm(String Comm) {
            this.Comm = Comm;
        }

        public String getSpecies() {
            return Species;
        }

        public void setSpecies(String Species) {
            this.Species = Species;
        }

        public String getOrganizationInformation() {
            return OrganizationInformation;
        }

        public void setOrganizationInformation(String OrganizationInformation) {
            this.OrganizationInformation = OrganizationInformation;
        }

        public String getLoadingQuantity() {
            return LoadingQuantity;
        }

        public void setLoadingQuantity(String LoadingQuantity) {
            this.LoadingQuantity = LoadingQuantity;
        }

        /**
         * The accessor names keep the mixed case of VTIme, so callers must use getVTIme and
         * setVTIme with exactly that spelling.
         */
        public String getVTIme() {
            return VTIme;
        }

        public void setVTIme(String VTIme) {
            this.VTIme = VTIme;
        }

        public String getGelConcentration() {
            return GelConcentration;
        }

        public void setGelConcentration(String GelConcentration) {
            this.GelConcentration = GelConcentration;
        }

        public String getConditionsoffilmtransfer() {
            return Conditionsoffilmtransfer;
        }

        public void setConditionsoffilmtransfer(String Conditionsoffilmtransfer) {
            this.Conditionsoffilmtransfer = Conditionsoffilmtransfer;
        }

        public String getCompositionofsealingfluid() {
            return Compositionofsealingfluid;
        }

        public void setCompositionofsealingfluid(String Compositionofsealingfluid) {
            this.Compositionofsealingfluid = Compositionofsealingfluid;
        }

        public String getTimeTemperature() {
            return TimeTemperature;
        }

        public void setTimeTemperature(String TimeTemperature) {
            this.TimeTemperature = TimeTemperature;
        }

        public String getDilutionRatio1() {
            return DilutionRatio1;
        }

        public void setDilutionRatio1(String DilutionRatio1) {
            this.DilutionRatio1 = DilutionRatio1;
        }

        public String getTimeTemperature1() {
            return TimeTemperature1;
        }

        public void setTimeTemperature1(String TimeTemperature1) {
            this.TimeTemperature1 = TimeTemperature1;
        }

        public String getDilutionRatio2() {
            return DilutionRatio2;
        }

        public void setDilutionRatio2(String DilutionRatio2) {
            this.DilutionRatio2 = DilutionRatio2;
        }

        public String getTimeTemperature2() {
            return TimeTemperature2;
        }

        public void setTimeTemperature2(String TimeTemperature2) {
            this.TimeTemperature2 = TimeTemperature2;
        }

        public String getNameManufacturer() {
            return NameManufacturer;
        }

        public void setNameManufacturer(String NameManufacturer) {
            this.NameManufacturer = NameManufacturer;
        }

        public String getPic1() {
            return Pic1;
        }

        public void setPic1(String Pic1) {
            this.Pic1 = Pic1;
        }

        public String getPic2() {
            return Pic2;
        }

        public void setPic2(String Pic2) {
            this.Pic2 = Pic2;
        }

        public String getPic3() {
            return Pic3;
        }

        public void setPic3(String Pic3) {
            this.Pic3 = Pic3;
        }

        public String getSliceType() {
            return SliceType;
        }

        public void setSliceType(String SliceType) {
            this.SliceType = SliceType;
        }

        public String getAntigenRepairSolution() {
            return AntigenRepairSolution;
        }

        public void setAntigenRepairSolution(String AntigenRepairSolution) {
            this.AntigenRepairSolution = AntigenRepairSolution;
        }

        public String getUseResults() {
            return UseResults;
        }

        public void setUseResults(String UseResults) {
            this.UseResults = UseResults;
        }

        public String getExperimentalCondition() {
            return ExperimentalCondition;
        }

        public void setExperimentalCondition(String ExperimentalCondition) {
            this.ExperimentalCondition = ExperimentalCondition;
        }

        public String getIsExamine() {
            return IsExamine;
        }

        public void setIsExamine(String IsExamine) {
            this.IsExamine = IsExamine;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Returns the stored Object as is, or null if nothing was set; no conversion to a date or
         * string happens here.
         */
        public Object getExamineTime() {
            return ExamineTime;
        }

        public void setExamineTime(Object ExamineTime) {
            this.ExamineTime = ExamineTime;
        }
    }
}
